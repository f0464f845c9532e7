/*
 * Callbacks for a boxed Boolean checked state with a message, a progress percentage with its hide,
 * and error codes.
 */
package com.cydanor.ui.mine.view;

public interface SwitchView {
    void showSwitch(Boolean isChecked, String msg);

    void showProgress(int percent);

    void hideProgress();

    void showError(int errorCode);
}
