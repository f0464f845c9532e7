/*
 * Handles the TokenApi.bindToken reply for MessagePresenter.loadMessages. After showLoading, a
 * success is parsed by Gson into MessageBean and its data goes to showMessage with true. An
 * unhandled failure passes the server message, false and null.
 */
package com.cydanor.ui.mine.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.MessageBean;
import com.cydanor.ui.mine.api.TokenApi;
import com.cydanor.utils.ResponseUtils;

class MessageCallback implements TokenApi.Callback2<String> {
    final MessagePresenter presenter;

    MessageCallback(MessagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(@Nullable String response) {
        if (presenter.view == null) return;
        presenter.view.showLoading();
        presenter.view.showError(R.string.net_err);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (presenter.view == null) return;
        presenter.view.showLoading();
        if (ResponseUtils.isSuccess(response)) {
            MessageBean messageBean = new Gson().fromJson(response, MessageBean.class);
            // The server message is not read on success, so the view receives an empty string with
            // the data.
            presenter.view.showMessage("", true, messageBean.getData());
        } else if (!ResponseUtils.isHandledError(response)) {
            presenter.view.showMessage(ResponseUtils.getMessage(response), false, null);
        }
    }
}
