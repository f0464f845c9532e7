/*
 * Callbacks for a count result with its success flag, a progress percentage and error codes.
 */
package com.cydanor.ui.mine.view;

public interface CounterView {
    void showProgress(int percent);

    void hideProgress();

    void showCountResult(String msg, boolean isSuccess);

    void showError(int errorCode);
}
