/*
 * Receives the member currency reply for RoomController. A network error shows the error text, and
 * a successful body is parsed so its data can be shown. Any other body is shown as a toast with
 * its message.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.CurrencyBean;
import com.cydanor.ui.mine.api.MemberCurrencyApi;
import com.cydanor.utils.ResponseUtils;

class CurrencyCallback implements MemberCurrencyApi.Callback2<String> {
    final RoomController owner;

    CurrencyCallback(RoomController owner) {
        this.owner = owner;
    }

    @Override
    public void onError(@Nullable String error) {
        if (owner.view != null) {
            owner.view.onCode(R.string.net_err);
        }
    }

    @Override
    public void onSuccess(@Nullable String response) {
        // With no view the body is not parsed and nothing is shown.
        if (owner.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(response)) {
            CurrencyBean bean = new Gson().fromJson(response, CurrencyBean.class);
            owner.view.showCurrency(bean.getData());
        } else {
            // Every unsuccessful body reaches the toast; no isHandledError check filters any out
            // here.
            owner.view.showToastOnUiThread(ResponseUtils.getMessage(response));
        }
    }
}
