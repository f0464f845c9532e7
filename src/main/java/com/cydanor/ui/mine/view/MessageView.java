/*
 * Callbacks for a message bean with text and a success flag, loading toggles and integer error
 * codes.
 */
package com.cydanor.ui.mine.view;

import com.cydanor.entity.MessageBean;

public interface MessageView {
    void showMessage(String msg, boolean isSuccess, MessageBean.DataBean dataBeanList);

    void showLoading();

    void hideLoading();

    void showError(int errorCode);
}
