/*
 * OkGo string callback for the last-room-id request that only writes the response to the log, on
 * success and on error alike; no other state changes.
 */
package com.cydanor.ui;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class LastRoomIdCallback extends StringCallback {

    private final MainActivity activity;

    LastRoomIdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        LogUtils.a("lastRoomId onError : " + response);
    }

    @Override
    public void onSuccess(Response<String> response) {
        LogUtils.a("lastRoomId onSuccess : " + response);
    }
}
