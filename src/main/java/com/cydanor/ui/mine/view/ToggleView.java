/*
 * Callbacks for a toggle message with its success flag, loading toggles and integer error codes.
 */
package com.cydanor.ui.mine.view;

public interface ToggleView {
    void showToggle(String msg, boolean isSuccess);

    void showLoading();

    void hideLoading();

    void showError(int errorCode);
}
