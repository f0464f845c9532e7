/*
 * Turns the reply to a profile balance request into view updates for EntertainmentPresenter. A
 * network failure becomes the net_err code. A success body has its data part pulled out as a
 * string, logged, and shown as the top balance. Any other reply shows the server's message.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.R;
import com.cydanor.ui.lala.activity.model.ProfileApi;
import com.cydanor.utils.ResponseUtils;

class ChangeBalanceCallback implements ProfileApi.ProfileCallback {
    final EntertainmentPresenter presenter;
    ChangeBalanceCallback(EntertainmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(@Nullable String message) {
        // The view may already be gone, so the failure is dropped when it is null.
        if (presenter.view != null) {
            presenter.view.onCode3(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String message) {
        if (ResponseUtils.isSuccess(message)) {
            String balance = ResponseUtils.getData(message);
            LogUtils.a("LivePcActivity WatchPresenter setBalance sendChatMsg  moeny : " + balance);
            presenter.view.showTopResult(balance);
        } else {
            presenter.view.showMessage(ResponseUtils.getMessage(message));
        }
    }
}
