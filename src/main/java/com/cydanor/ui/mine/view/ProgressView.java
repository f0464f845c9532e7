/*
 * Callbacks for a progress percentage with its hide, a result message with its success flag, and
 * error codes.
 */
package com.cydanor.ui.mine.view;

public interface ProgressView {
    void showProgress(int percent);

    void hideProgress();


    void showResult(String msg, boolean isSuccess);

    void showError(int errorCode);
}
