/*
 * Dialog callback reached through a LiveWatchPcPublishCallback: confirming releases the Zego
 * engine and then finishes the activity, while cancelling does nothing.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.cydanor.utils.DialogUtil;

class LiveWatchPcPushErrCallback implements DialogUtil.DialogCallback<String> {
    final LiveWatchPcPublishCallback callback;
    final int roleCode;
    final String roomId;

    @Override
    public void onCancel(@Nullable String content) {
    }

    @Override
    public void onSuccess(@Nullable String data) {
        // The activity is reached through the publish callback's own activity field.
        this.callback.activity.releaseZego();
        this.callback.activity.finish();
    }

    LiveWatchPcPushErrCallback(LiveWatchPcPublishCallback callback, int roleCode, String roomId) {
        this.callback = callback;
        this.roleCode = roleCode;
        this.roomId = roomId;
    }
}
