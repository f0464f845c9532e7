package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.ConfirmLiveBean;
import com.cydanor.ui.entertainment.activity.api.StartLiveApi;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class LiveConfirmCallback implements StartLiveApi.Callback2 {
    final LiveSelectTypeValidationCallback holder;

    LiveConfirmCallback(LiveSelectTypeValidationCallback holder) {
        this.holder = holder;
    }


    @Override
    public void onError(@Nullable String result) {
        // The raw error string is shown unparsed.
        ToastUtil.showToastAlways(this.holder.activity, result);
    }

    @Override
    public void onSuccess(@Nullable String result) {
        // On success, launches the live room with the returned room number and push address.
        // Otherwise the message is shown, and the authentication dialog opens when action is required.
        if (ResponseUtils.isSuccess(result)) {
            ConfirmLiveBean confirmLiveBean = new Gson().fromJson(result, ConfirmLiveBean.class);
            LiveActivity.launch(this.holder.activity, confirmLiveBean.getData().getRoom_no(), confirmLiveBean.getData().getPush_rtmp(), this.holder.title, "17");
            return;
        }
        ToastUtil.showLongToast(this.holder.activity, ResponseUtils.getMessage(result));
        if (ResponseUtils.isActionRequired(result)) {
            this.holder.activity.showAuthDialog();
        }
    }
}
