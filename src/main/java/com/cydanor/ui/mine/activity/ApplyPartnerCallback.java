/*
 * Handles the reply to a partner application request: both paths first hide the activity's loading
 * view, then the error text or the response's message is shown as a toast.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.Nullable;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.base.BaseApplication;
import com.cydanor.ui.mine.api.AgentApi;
import com.cydanor.utils.ResponseUtils;

class ApplyPartnerCallback implements AgentApi.Callback2<String> {
    final ApplyPartnerActivity activity;

    ApplyPartnerCallback(ApplyPartnerActivity applyPartnerActivity) {
        this.activity = applyPartnerActivity;
    }

    @Override
    public void onError(@Nullable String err) {
        activity.setLoadingVisible(false);
        ToastUtils.showShort(err);
    }

    @Override
    public void onSuccess(@Nullable String data) {
        activity.setLoadingVisible(false);
        Toast.makeText(BaseApplication.peekInstance(), ResponseUtils.getMessage(data), Toast.LENGTH_SHORT).show();


        // Only a reply that ResponseUtils judges successful closes the screen; otherwise the form
        // stays open with the message shown.
        if (ResponseUtils.isSuccess(data)) {
            activity.finish();
        }

    }
}
