package com.cydanor.ui.entertainment.dialogfragment.api;

import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;
import com.cydanor.utils.ResponseUtils;

/**
 * For confirmRoomOrder: onSuccess fires only if ResponseUtils.isSuccess accepts response.a(),
 * otherwise silence.
 */
final class RoomOrderCallback extends d_2 {
    final RoomApi.RoomListener listener;

    RoomOrderCallback(RoomApi.RoomListener listener) {
        this.listener = listener;
    }

    @Override
    public void b(f_2<String> response) {
        if (ResponseUtils.isSuccess(response.a())) {
            listener.onSuccess(response.a());
        }
    }
}
