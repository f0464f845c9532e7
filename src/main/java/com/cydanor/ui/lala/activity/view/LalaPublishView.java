/*
 * Interface of six void methods for start, integer progress, publish details, a result carrying
 * two flags, finish and retry.
 */
package com.cydanor.ui.lala.activity.view;

public interface LalaPublishView {
    void onStart4();
    void onProgress(int i);
    void onPublish(String title, boolean current,String url,String fileId);
    void onResult(boolean success, String message,boolean goYidou);
    void onFinish();

    void onRetry();
}
