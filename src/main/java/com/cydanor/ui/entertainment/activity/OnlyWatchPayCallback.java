/*
 * Callback for a RoomApi3 payment-status request on the watch-only screen. On a successful
 * response it parses PayCurrencyBean, stores is_pay in the activity's payState and then calls
 * enterPaidRoom. Failure responses and errors are shown as toasts.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.PayCurrencyBean;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class OnlyWatchPayCallback implements RoomApi3.RequestCallback<String> {
    final LiveOnlyWatchActivity activity;

    OnlyWatchPayCallback(LiveOnlyWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String p) {
        if (ResponseUtils.isSuccess(p)) {
            PayCurrencyBean payCurrencyBean = new Gson().fromJson(p, PayCurrencyBean.class);
            // payState is written before enterPaidRoom is called, so the new value is in place
            // when that method runs.
            activity.payState = (payCurrencyBean.getData().getIs_pay());
            activity.enterPaidRoom();
        } else {
            ToastUtils.showShort(ResponseUtils.getMessage(p));
        }
    }

    @Override
    public void onError(@Nullable String msg) {
        ToastUtil.showToastAlways(activity, msg);
    }
}
