package com.cydanor.ui;

import com.blankj.utilcode.util.LogUtils;
import com.lzy.okgo.c.d_2;
import com.lzy.okgo.j.f_2;

/**
 * Both overrides only log the response; the result is neither stored nor acted on.
 */
class LastRoomIdCallback extends d_2 {

    private final MainActivity activity;

    LastRoomIdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(f_2<String> response) {
        LogUtils.a("lastRoomId onError : " + response);
    }

    @Override
    public void b(f_2<String> response) {
        LogUtils.a("lastRoomId onSuccess : " + response);
    }
}
