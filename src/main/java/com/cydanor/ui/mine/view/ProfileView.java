/*
 * Callbacks for a profile message with its success flag, loading toggles and integer error codes.
 */
package com.cydanor.ui.mine.view;

public interface ProfileView {
    void showProfile(String msg, boolean isSuccess);

    void showLoading();

    void hideLoading();

    void showError(int errorCode);
}
