/*
 * Callbacks for a flag message with its success flag, loading toggles and integer error codes.
 */
package com.cydanor.ui.mine.view;

public interface FlagView {
    void showLoading();

    void hideLoading();

    void showError(int errorCode);

    void showFlag(String msg, boolean isSuccess);
}
