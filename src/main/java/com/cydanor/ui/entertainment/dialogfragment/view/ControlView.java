/*
 * View contract for ControlPresenter: a string resource for errors, or server text.
 */
package com.cydanor.ui.entertainment.dialogfragment.view;

public interface ControlView {
    void showMessage(int res);

    void showInfo(String message);

}
