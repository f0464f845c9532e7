/*
 * Callbacks that the upload presenter and its listener use to drive the publishing screen.
 */
package com.cydanor.ui.wonderful.activity.view;

public interface UploadView {

    void hideLoading();

    void showToast(int resId);

    void showResult(boolean ok, String postId);

    void startPublish(boolean isSucceedUploadVideo, String videoUrl, boolean b);

    void showLoading();
}
