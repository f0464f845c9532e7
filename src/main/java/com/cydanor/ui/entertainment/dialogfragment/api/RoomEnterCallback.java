/*
 * Adapts OkGo's string result for enterRoom to a RoomListener, passing the body on only after
 * ResponseUtils.isSuccess accepts it.
 */
package com.cydanor.ui.entertainment.dialogfragment.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;

/**
 * Calls onSuccess only when ResponseUtils.isSuccess accepts response.body(); otherwise the listener
 * hears nothing.
 */
final class RoomEnterCallback extends StringCallback {
    final RoomApi.RoomListener listener;

    RoomEnterCallback(RoomApi.RoomListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // onError is not overridden here, so network failures never reach this method and the
        // listener gets no call for them.
        if (ResponseUtils.isSuccess(response.body())) {
            listener.onSuccess(response.body());
        }
    }
}
