/*
 * Handles the reply to the SMS-code request sent by GetCodeCountdownTask, reaching the dialog
 * through that task. An accepted reply starts the countdown; a rejected reply or onFailure toasts
 * the reply's message and re-enables the get-code button the task had disabled.
 */
package com.cydanor.dialog;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.ui.mine.api.SmsApi;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class GetCodeCallback implements SmsApi.SmsApiCallback<String> {
    final GetCodeCountdownTask timer;

    GetCodeCallback(GetCodeCountdownTask timer) {
        this.timer = timer;
    }

    @Override
    public void onFailure(@Nullable String json) {
        ToastUtils.showShort(ResponseUtils.getMessage(json));
        timer.dialog.mBtnGetCode.setClickable(true);
    }

    @Override
    public void onSuccess(@Nullable String json) {
        if (ResponseUtils.isSuccess(json)) {
            ToastUtil.showToastAlways(timer.dialog.context,ResponseUtils.getMessage(json));
            // Set before tickCountdown, because GetCodeCountdownHandler only keeps ticking while
            // counting is true.
            timer.dialog.counting = true;
            timer.dialog.tickCountdown();
        } else {
            ToastUtil.showToastAlways(timer.dialog.context,ResponseUtils.getMessage(json));
            timer.dialog.mBtnGetCode.setClickable(true);
        }
    }
}
