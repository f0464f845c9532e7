/*
 * Callbacks for a result message with its success flag, a loader hide and integer error codes.
 */
package com.cydanor.ui.mine.view;

public interface TaskView {
    void showResult(String msg, boolean isSuccess);

    void hideLoading();

    void showError(int errorCode);
}
