/*
 * Handles the income-data reply for LalaSetIncomeActivity. On success, Gson parses the JSON string
 * into LalaIncomeBean and reads its data. On failure, the message that ResponseUtils extracts from
 * the reply is shown as a toast.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.ui.lala.activity.model.OrderApi;
import com.cydanor.ui.lala.entity.LalaIncomeBean;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class LalaSetIncomeDataCallback implements OrderApi.OrderListener {
    final LalaSetIncomeActivity activity;

    LalaSetIncomeDataCallback(LalaSetIncomeActivity lalaSetIncomeActivity) {
        this.activity = lalaSetIncomeActivity;
    }

    @Override
    public void onSuccess(@Nullable String result) {
        new Gson().fromJson(result, LalaIncomeBean.class).getData();
    }

    @Override
    public void onFailure(@Nullable String result) {
        // The toast uses the activity's base context.
        ToastUtil.showToastAlways(this.activity.getBaseContext(), ResponseUtils.getMessage(result));
    }
}
