/*
 * Callbacks for a notify message with its success flag, a progress percentage with its hide, and
 * error codes.
 */
package com.cydanor.ui.mine.view;

public interface NotifyView {
    void showNotify(String msg, boolean isSuccess);

    void showProgress(int percent);

    void hideProgress();

    void showError(int errorCode);
}
