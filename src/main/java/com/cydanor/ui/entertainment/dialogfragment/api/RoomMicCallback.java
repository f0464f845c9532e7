/*
 * Adapts OkGo's string result for setBanMic to a RoomListener, passing on the raw body only when
 * ResponseUtils.isSuccess accepts it.
 */
package com.cydanor.ui.entertainment.dialogfragment.api;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.cydanor.utils.ResponseUtils;

/**
 * For setBanMic: onSuccess fires only if ResponseUtils.isSuccess accepts response.body(), otherwise
 * silence.
 */
final class RoomMicCallback extends StringCallback {
    final RoomApi.RoomListener listener;

    RoomMicCallback(RoomApi.RoomListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Response<String> response) {
        // onError is not overridden, so transport errors skip this method and the listener is
        // never called for them.
        if (ResponseUtils.isSuccess(response.body())) {
            listener.onSuccess(response.body());
        }
    }
}
