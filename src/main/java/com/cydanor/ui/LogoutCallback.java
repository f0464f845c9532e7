package com.cydanor.ui;

import android.util.Log;

import com.hyphenate.EMCallBack;

/**
 * Result of the chat logout on a forced logout; only logged, the screen goes on either way.
 */
class LogoutCallback implements EMCallBack {

    final MainActivity activity;

    LogoutCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Log.d("MainActivity", "logout: 环信账号退出成功");
    }

    @Override
    public void onError(int i, String s) {
        Log.d("MainActivity", "logout: 退出失败" + i + s);
    }

    @Override
    public void onProgress(int i, String s) {
    }
}
