/*
 * Callbacks for a refresh message with its success flag, loading toggles and integer error codes.
 */
package com.cydanor.ui.mine.view;

public interface RefreshView {
    void showRefresh(String msg, boolean isSuccess);

    void showLoading();

    void hideLoading();

    void showError(int errorCode);
}
