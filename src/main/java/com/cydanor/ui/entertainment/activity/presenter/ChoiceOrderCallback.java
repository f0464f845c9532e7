/*
 * Turns the order-list reply into view calls. A network error shows the error text and finishes
 * loading. A successful body is parsed into order data. An unsuccessful body shows its message
 * unless ResponseUtils reports it as already handled.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.ChoiceOrderInfoBean;
import com.cydanor.ui.entertainment.activity.api.FeedbackApi;
import com.cydanor.utils.ResponseUtils;

class ChoiceOrderCallback implements FeedbackApi.Callback2<String> {
    final ChoiceOrderPresenter owner;

    ChoiceOrderCallback(ChoiceOrderPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onError(@Nullable String error) {
        if (owner.view != null) {
            owner.view.onCode(R.string.net_err);
            owner.view.onFinish();
        }
        owner.view.onLoadStart();
    }

    @Override
    public void onSuccess(@Nullable String response) {
        if (owner.view == null) {
            return;
        }
        if (ResponseUtils.isSuccess(response)) {
            ChoiceOrderInfoBean bean = new Gson().fromJson(response, ChoiceOrderInfoBean.class);
            // The parsed list goes with the message and a true flag; the failure branch below
            // sends false and null instead.
            owner.view.showOrders(ResponseUtils.getMessage(response), true, bean.getData());
        } else if (!ResponseUtils.isHandledError(response)) {
            owner.view.showOrders(ResponseUtils.getMessage(response), false, null);
        }
    }
}
