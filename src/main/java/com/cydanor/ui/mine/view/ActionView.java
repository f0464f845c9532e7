/*
 * Callbacks for an action result message with its success flag, loading toggles and integer error
 * codes.
 */
package com.cydanor.ui.mine.view;

public interface ActionView {
    void showActionResult(String msg, boolean isSuccess);

    void showLoading();

    void hideLoading();

    void showError(int errorCode);
}
