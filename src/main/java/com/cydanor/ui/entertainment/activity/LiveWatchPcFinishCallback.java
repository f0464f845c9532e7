/*
 * Dialog callback whose confirm action finishes the activity held by its
 * LiveWatchPcZegoRoomCallback owner. Cancelling leaves the activity open.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.cydanor.utils.DialogUtil;

class LiveWatchPcFinishCallback implements DialogUtil.DialogCallback<String> {
    final LiveWatchPcZegoRoomCallback owner;

    LiveWatchPcFinishCallback(LiveWatchPcZegoRoomCallback roomCallback) {
        this.owner = roomCallback;
    }

    @Override
    public void onCancel(@Nullable String content) {
    }

    @Override
    public void onSuccess(@Nullable String content) {
        // The activity is reached through the owner's activity field, not held directly.
        owner.activity.finish();
    }
}
