/*
 * OkGo string callback for a leave-room request that only logs the whole response, on error and on
 * success, and changes no view or presenter state.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.blankj.utilcode.util.LogUtils;

class LeaveRoomCallback extends com.lzy.okgo.callback.StringCallback {
    final EntertainmentPresenter presenter;

    LeaveRoomCallback(EntertainmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        LogUtils.a("androidLeaveRoom onError : " + response);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        LogUtils.a("androidLeaveRoom onSuccess : " + response);
    }
}
