/*
 * Dialog callback built with a player position and a message. Confirming calls the activity's
 * handlePublishStop with both, logs, then returns to the main screen; cancelling does nothing.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.utils.DialogUtil;

 class PushInitCallback implements DialogUtil.DialogCallback<String> {
    final WatchLivePublisherCallback owner;
    /**
     * The index and text are captured at construction so the dialog answer can pass them on later.
     */
    final int position;
    final String message;

    PushInitCallback(WatchLivePublisherCallback owner, int position, String message) {
        this.owner = owner;
        this.position = position;
        this.message = message;
    }

    @Override
    public void onSuccess(@Nullable String successText) {
        owner.activity.handlePublishStop(position, message);
        LogUtils.a("finish  watch live initZegoLivePushListener 11");
        owner.activity.backToMain();
    }

    @Override
    public void onCancel(@Nullable String cancelText) {
    }
}
