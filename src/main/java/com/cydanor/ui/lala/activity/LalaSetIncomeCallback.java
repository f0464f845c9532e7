/*
 * Shows total income on LalaSetIncomeActivity from an OrderApi reply. On success, Gson parses the
 * JSON string into LalaTotalIncomeBean and the total goes into tv_total. On failure, the reply's
 * message is shown as a toast.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.ui.lala.activity.model.OrderApi;
import com.cydanor.ui.lala.entity.LalaTotalIncomeBean;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class LalaSetIncomeCallback implements OrderApi.OrderListener {
    final LalaSetIncomeActivity activity;

    LalaSetIncomeCallback(LalaSetIncomeActivity lalaSetIncomeActivity) {
        this.activity = lalaSetIncomeActivity;
    }

    @Override
    public void onSuccess(@Nullable String result) {
        // getData() is used without a null check, so the reply must carry a data object for the
        // total to be read.
        this.activity.tv_total.setText(new Gson().fromJson(result, LalaTotalIncomeBean.class).getData().getAll());
    }

    @Override
    public void onFailure(@Nullable String result) {
        // ResponseUtils extracts a message from the raw reply, and the toast uses the activity's
        // base context.
        ToastUtil.showToastAlways(this.activity.getBaseContext(), ResponseUtils.getMessage(result));
    }
}
