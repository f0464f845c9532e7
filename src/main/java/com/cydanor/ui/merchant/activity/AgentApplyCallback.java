package com.cydanor.ui.merchant.activity;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.entity.AgentApplyBean;
import com.cydanor.ui.MainActivity;
import com.cydanor.ui.mine.api.MineApi2;
import com.cydanor.utils.ResponseUtils;

class AgentApplyCallback implements MineApi2.Callback2<String> {
    final AgentApplyActivity activity;

    AgentApplyCallback(AgentApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@Nullable String message) {
        ToastUtils.showShort(message);
    }

    /**
     * The body is parsed before its status is checked. MainActivity opens after every success
     * callback, whatever the status, but never after onError.
     */
    @Override
    public void onSuccess(@Nullable String response) {
        AgentApplyBean bean = new Gson().fromJson(response, AgentApplyBean.class);
        // A status that is neither success nor failure passes no message on but still navigates.
        if (ResponseUtils.isSuccess(response)) {
            ToastUtils.showShort(bean.getMsg());
        }
        else if (ResponseUtils.isFailure(response)) {
            ToastUtils.showShort(bean.getMsg());
        }

        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
