/*
 * Callbacks to display title, subtitle and note text, a progress percentage with a matching hide,
 * and integer error codes.
 */
package com.cydanor.ui.mine.view;

public interface AddressView {
    void showTitle(String msg);

    void showSubtitle(String msg);

    void showError(int errorCode);

    void showNote(String msg);

    void showProgress(int percent);

    void hideProgress();
}
