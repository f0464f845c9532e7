/*
 * Receives the agent application status reply and hands the parsed status to the flow chart
 * activity, ignoring transport errors and failed replies.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.AgentStatusBean;
import com.cydanor.ui.mine.api.AgentApi;
import com.cydanor.utils.ResponseUtils;

class AgentApplyStatusCallback implements AgentApi.Callback2<String> {
    final AgentApplyFlowChatActivity activity;

    AgentApplyStatusCallback(AgentApplyFlowChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@Nullable String message) {
    }

    @Override
    public void onSuccess(@Nullable String string) {
        // A reply that fails ResponseUtils.isSuccess ends here, so onStatusLoaded only ever gets a
        // body that passed that check.
        if (!ResponseUtils.isSuccess(string)) {
           return;
        }

        activity.onStatusLoaded(new Gson().fromJson(string, AgentStatusBean.class));
    }
}
