/*
 * Callbacks for a status message with its success flag, an integer progress value, and a progress
 * percentage with its hide.
 */
package com.cydanor.ui.mine.view;

public interface StatusView {
    void showStatus(String msg, boolean isSuccess);

    void onProgress(int i);

    void showProgress(int percent);

    void hideProgress();
}
