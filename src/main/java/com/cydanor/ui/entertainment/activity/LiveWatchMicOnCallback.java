/*
 * Handles the server reply to a request to turn the viewer's microphone on. On success with a Zego
 * room present, it enables the mic before the toast, the reverse of the off path. A failure is
 * only logged and leaves the mic unchanged.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.ui.entertainment.activity.api.ContentApi;

/**
 * 开启麦克风
 */
class LiveWatchMicOnCallback implements ContentApi.ContentListener {

    final LiveWatchActivity activity;

    LiveWatchMicOnCallback(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@Nullable String message) {
        LogUtils.a(activity.TAG, "onSwitchVoiceClicked  onFailure : " + message);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        LogUtils.a(activity.TAG, "onSwitchVoiceClicked  onSuccess : " + response);
        if (activity.zegoLiveRoom != null) {
            activity.zegoLiveRoom.enableMic(true);
            activity.showToastOnUiThread("已开启麦克风");
        }
    }
}
