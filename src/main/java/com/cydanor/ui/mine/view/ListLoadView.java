/*
 * Callbacks for a result message with its success flag, loading toggles and integer error codes.
 */
package com.cydanor.ui.mine.view;

public interface ListLoadView {
    void showLoading();

    void hideLoading();

    void showResult(String msg, boolean isSuccess);

    void showError(int errorCode);
}
