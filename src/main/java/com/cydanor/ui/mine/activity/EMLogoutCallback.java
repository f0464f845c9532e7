package com.cydanor.ui.mine.activity;

import com.hyphenate.EMCallBack;
import com.cydanor.utils.ToastUtil;

/**
 * Chat sign-out after the account is cancelled on AnSetActivity; the toast is shown on the UI
 * thread.
 */
class EMLogoutCallback implements EMCallBack {
    final AnSetActivity activity;

    EMLogoutCallback(AnSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        this.activity.runOnUiThread(() -> ToastUtil.showToastAlways(this.activity, "账号已注销"));
    }

    @Override
    public void onError(int code, String error) {
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
