/*
 * Handles the string reply of the publish-room request started by LiveSelectTypeStartCallback. A
 * successful reply is parsed with Gson into ConfirmLiveBean, LivePcActivity starts with the
 * returned room number, the activity's uid and the title, and the selection activity finishes. A
 * failed reply shows its message and, when ResponseUtils flags that auth is needed, opens the auth
 * dialog.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.cydanor.entity.ConfirmLiveBean;
import com.cydanor.ui.entertainment.activity.api.RoomApi3;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

class LivePcStartLiveCallback implements RoomApi3.RequestCallback<String> {

    final LiveSelectTypeStartCallback outer;

    LivePcStartLiveCallback(LiveSelectTypeStartCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onError(@Nullable String error) {
        // A transport error only logs and toasts; finish is not called, so the selection screen
        // stays open.
        Log.e(outer.activity.TAG, " launch Fail");
        ToastUtil.showToastAlways(outer.activity,error);
        LogUtils.a("finish  startLive  onFailure   111 msg : " + error);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        LogUtils.a("finish  startLive  onSuccess 22 msg : " + response);
        if (ResponseUtils.isSuccess(response)) {
            ConfirmLiveBean bean = new Gson().fromJson(response, ConfirmLiveBean.class);
            LivePcActivity.start(outer.activity, bean.getData().getRoom_no(), outer.activity.uid, outer.title);
            // finish runs after start, so the selection screen closes once the live screen has
            // been launched.
            outer.activity.finish();
        } else {
            ToastUtil.showLongToast(outer.activity, ResponseUtils.getMsg(response));
            if (ResponseUtils.isNeedAuth(response)) {
                outer.activity.showAuthDialog();
            }
        }
    }
}
