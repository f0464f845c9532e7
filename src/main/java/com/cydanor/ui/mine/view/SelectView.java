/*
 * Callbacks for a selection state at a list position, loading toggles and integer error codes.
 */
package com.cydanor.ui.mine.view;

public interface SelectView {
    void showSelect(int position, boolean isSelect);

    void showLoading();

    void hideLoading();

    void showError(int errorCode);
}
