/*
 * Callback for the disconnect dialog. Confirming logs and finishes the LiveWatchActivity reached
 * through the room callback, and cancelling leaves the screen open.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.utils.DialogUtil;

class LiveWatchDisconnectDialogCallback implements DialogUtil.DialogCallback<String> {
    final LiveWatchRoomCallback liveWatchRoom;

    LiveWatchDisconnectDialogCallback(LiveWatchRoomCallback liveWatchRoom) {
        this.liveWatchRoom = liveWatchRoom;
    }

    @Override
    public void onSuccess(@Nullable String response) {
        LogUtils.a("finish  watch live initZegoLivePushListener 2222");
        // The activity is reached through liveWatchRoom because the room callback that creates
        // this dialog holds it.
        liveWatchRoom.activity.finish();
    }

    @Override
    public void onCancel(@Nullable String response) {

    }
}
