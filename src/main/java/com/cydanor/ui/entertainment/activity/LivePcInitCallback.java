/*
 * Dialog callback for the live PC screen, reached through the room callback that built it.
 * Confirming logs a marker and clears the activity's pending handler messages, and cancelling does
 * nothing.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.utils.DialogUtil;

class LivePcInitCallback implements DialogUtil.DialogCallback<String> {
    final LiveRoomCallback owner;

    LivePcInitCallback(LiveRoomCallback callback) {
        owner = callback;
    }

    @Override
    public void onSuccess(@Nullable String content) {
        LogUtils.a("finish   Live pc 222");
        owner.activity.clearHandlerMessages();
    }

    @Override
    public void onCancel(@Nullable String content) {

    }
}
