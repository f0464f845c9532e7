/*
 * Callbacks for warning text, integer error codes, and a progress percentage with its hide.
 */
package com.cydanor.ui.mine.view;

public interface ExchangeView {
    void showWarning(String msg);

    void showError(int errorCode);

    void showProgress(int percent);

    void hideProgress();
}
