/*
 * Calls hideLoading and then TokenApi.bindToken with a MessageCallback, whose result is shown on
 * the same MessageView. A null view sends nothing.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.TokenApi;
import com.cydanor.ui.mine.view.MessageView;

public class MessagePresenter {
    final MessageView view;

    public MessagePresenter(MessageView view) {
        this.view = view;
    }

    public void loadMessages(String uid, String token) {
        if (view == null) return;
        view.hideLoading();
        TokenApi.bindToken(uid, token, new MessageCallback(this));
    }
}
