/*
 * Handles an agent request for AgentBackstageActivity. When ResponseUtils reports success, Gson
 * reads the JSON into AgentBean and its data goes to bindData with the key given at construction,
 * unchanged. Errors and unsuccessful responses are dropped without feedback.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.AgentBean;
import com.cydanor.ui.mine.api.AgentApi;
import com.cydanor.utils.ResponseUtils;

class AgentDataCallback implements AgentApi.Callback2<String> {
    final AgentBackstageActivity activity;
    final String key;
    AgentDataCallback(AgentBackstageActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void onError(@Nullable String error) {

    }

    @Override
    public void onSuccess(@Nullable String content) {
        if (ResponseUtils.isSuccess(content)){
            AgentBean bean = new Gson().fromJson(content, AgentBean.class);
            activity.bindData(bean.getData(),key);
       }
    }
}
