/*
 * ContentApi listener for the voice-switch request. Both outcomes pass a message and the
 * activity's TAG to LogUtils.a, and a success also turns on the microphone of the activity's Zego
 * room and calls showToastOnUiThread.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.ui.entertainment.activity.api.ContentApi;

class GuanYingSwitchVoiceCallback implements ContentApi.ContentListener {
    final GuanYingWatchLiveActivity activity;

    GuanYingSwitchVoiceCallback(GuanYingWatchLiveActivity guanYingWatchLiveActivity) {
        this.activity = guanYingWatchLiveActivity;
    }

    @Override
    public void onError(@Nullable String error) {
        // The error text is @Nullable, so it may be appended as "null".
        LogUtils.a(this.activity.TAG, "onSwitchVoiceClicked  onFailure : " + error);
    }

    @Override
    public void onSuccess(@Nullable String response) {
        LogUtils.a(this.activity.TAG, "onSwitchVoiceClicked  onSuccess : " + response);
        // If zegoLiveRoom is null, the success only reaches LogUtils.a: the mic is not enabled and
        // no toast is requested.
        if (this.activity.zegoLiveRoom != null) {
            this.activity.zegoLiveRoom.enableMic(true);
            this.activity.showToastOnUiThread("已开启麦克风");
        }
    }
}
