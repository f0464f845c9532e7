package com.cydanor.ui.mine.activity;

import android.os.Looper;

import com.hyphenate.EMCallBack;
import com.cydanor.utils.ToastUtil;

/**
 * Chat sign-out after the account is cancelled on AnSetActivity; the toast is shown on the
 * callback's own thread.
 */
class EMLogoutCallback implements EMCallBack {
    final AnSetActivity activity;

    EMLogoutCallback(AnSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Looper.prepare();
        ToastUtil.showToastAlways(this.activity, "账号已注销");
        Looper.loop();
    }

    @Override
    public void onError(int code, String error) {
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
