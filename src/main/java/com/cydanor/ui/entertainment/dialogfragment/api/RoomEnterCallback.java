package com.cydanor.ui.entertainment.dialogfragment.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.ResponseUtils;

/**
 * Calls onSuccess only when ResponseUtils.isSuccess accepts response.a(); otherwise the listener
 * hears nothing.
 */
final class RoomEnterCallback extends d_2 {
    final RoomApi.RoomListener listener;

    RoomEnterCallback(RoomApi.RoomListener listener) {
        this.listener = listener;
    }

    @Override
    public void b(f_2<String> response) {
        if (ResponseUtils.isSuccess(response.a())) {
            listener.onSuccess(response.a());
        }
    }
}
