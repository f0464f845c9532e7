/*
 * Handles the server reply to a request to turn the viewer's microphone off. Both outcomes are
 * logged. Only on success, and only when the Zego room exists, does it show a toast and disable
 * the local mic, so a failed request leaves the mic as it was.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.ui.entertainment.activity.api.ContentApi;

/**
 * 关闭麦克风状态
 */
class LiveWatchMicOffCallback implements ContentApi.ContentListener {

    final LiveWatchActivity activity;

    LiveWatchMicOffCallback(LiveWatchActivity activity) {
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
            activity.showToastOnUiThread("已关闭麦克风");
            activity.zegoLiveRoom.enableMic(false);
        }

    }
}
