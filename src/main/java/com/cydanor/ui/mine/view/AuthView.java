/*
 * Callbacks for an auth message with its success flag, loading toggles and integer error codes.
 */
package com.cydanor.ui.mine.view;

public interface AuthView {
    void showLoading();

    void hideLoading();

    void showAuth(String msg, boolean isSuccess);

    void showError(int errorCode);
}
