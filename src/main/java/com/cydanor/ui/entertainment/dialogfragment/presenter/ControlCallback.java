/*
 * Reports the outcome of ChatApi.sendChatMessage to ControlPresenter's view: a transport error
 * shows the net_err string resource, and a reply shows the server's message text.
 */
package com.cydanor.ui.entertainment.dialogfragment.presenter;

import android.support.annotation.Nullable;

import com.cydanor.R;
import com.cydanor.ui.entertainment.activity.api.ChatApi;
import com.cydanor.utils.ResponseUtils;

/**
 * 发消息的回调
 */
class ControlCallback implements ChatApi.ChatListener {
    final ControlPresenter presenter;

    ControlCallback(ControlPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The reason text is not shown; the user sees only net_err.
     */
    @Override
    public void onError(@Nullable String reason) {
        if (presenter.view != null) {
            presenter.view.showMessage(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (presenter.view != null) {
            // Both branches pass ResponseUtils.getMessage to showInfo, so the user sees the server
            // text whatever the status.
            if (ResponseUtils.isSuccess(result)) {
                presenter.view.showInfo(ResponseUtils.getMessage(result));
            } else {
                presenter.view.showInfo(ResponseUtils.getMessage(result));
            }
        }
    }
}
