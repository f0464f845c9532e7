/*
 * Callbacks for a flag status string with an all-special flag, a page number with an open flag,
 * toasts given as an integer code or a string, and an integer code display.
 */
package com.cydanor.ui.mine.view;

public interface OrderActionView {
    void showFlagResult(String flagStatus, boolean isAllSpecial);

    void showPaged(int paged, boolean openPage);

    void showToast(int code_orser_success_tip);

    void showToastOnUiThread(String codeSucJumpInfo);

    void showCode(int codeOrserSuccessTip);
}
