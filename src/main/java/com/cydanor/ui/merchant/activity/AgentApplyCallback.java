package com.cydanor.ui.merchant.activity;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.AgentApplyBean;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.mine.api.AgentApi;
import com.cydanor.utils.ResponseUtils;

class AgentApplyCallback implements AgentApi.Callback2<String> {
    final AgentApplyActivity activity;

    AgentApplyCallback(AgentApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@Nullable String message) {
        ToastUtils.showShort(message);
    }

    /**
     * The body is parsed before its status is checked. MainActivity opens only after a success
     * status, never after a failed reply or onError.
     */
    @Override
    public void onSuccess(@Nullable String response) {
        AgentApplyBean bean = new Gson().fromJson(response, AgentApplyBean.class);
        if (ResponseUtils.isSuccess(response)) {
            ToastUtils.showShort(bean.getMsg());
        }
        else {
            // Any failed reply shows its message and keeps the form open. isFailure still runs, as
            // it posts the sign-out event for a token that is no longer valid.
            ResponseUtils.isFailure(response);
            ToastUtils.showShort(bean.getMsg());
            return;
        }

        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
