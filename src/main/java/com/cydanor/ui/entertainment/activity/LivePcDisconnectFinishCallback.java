/*
 * Handles both buttons of a confirm dialog: confirming logs a marker line and ends the screen,
 * while cancelling does nothing and leaves it open.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.utils.DialogUtil;

/**
 * Confirm dialog callback that closes the activity held by the LivePcRoomCallback.
 */
class LivePcDisconnectFinishCallback implements DialogUtil.DialogCallback<String> {
    final LivePcRoomCallback roomCallback;

    @Override
    public void onCancel(@Nullable String content) {
    }

    LivePcDisconnectFinishCallback(LivePcRoomCallback roomCallback) {
        this.roomCallback = roomCallback;
    }

    @Override
    public void onSuccess(@Nullable String data) {
        LogUtils.a(new Object[]{"finish   Live pc 222"});
        // finish is called through roomCallback.activity, so that field must be set before the
        // dialog is confirmed.
        roomCallback.activity.finish();
    }
}
