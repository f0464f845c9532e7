/*
 * Callback for a user-API request that fills OnLineWorkerActivity with its online worker list.
 * Both outcomes are ignored once the activity is destroyed or finishing, so no toast or UI update
 * is attempted on a closed screen. An error toasts the response message. A response that counts as
 * success is parsed with Gson into a MessageListEvent and passed to showWorkers. Any other
 * response toasts its message.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.cydanor.event.MessageListEvent;
import com.cydanor.ui.entertainment.activity.api.UserApi;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class OnLineWorkerCallback implements UserApi.UserCallback {
    final OnLineWorkerActivity activity;

    OnLineWorkerCallback(OnLineWorkerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@Nullable String result) {
        if (!this.activity.isDestroyed()) {
            if (!this.activity.isFinishing()) {
                ToastUtils.showShort(ResponseUtils.getMessage(result));
            }
        }
    }

    @Override
    public void onSuccess(@Nullable String result) {
        if (!this.activity.isDestroyed()) {
            if (!this.activity.isFinishing()) {
                // Success is decided from the response body, so onSuccess can still carry a
                // failure, which is shown as a toast.
                if (ResponseUtils.isSuccess(result)) {
                    MessageListEvent event = new Gson().fromJson(result, MessageListEvent.class);
                    this.activity.showWorkers(event);
                    return;
                }
                ToastUtil.showToastAlways(this.activity, ResponseUtils.getMessage(result));
            }
        }
    }
}
