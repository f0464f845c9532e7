/*
 * Result callback for a voice-switch request. A failure is only logged with the response text. A
 * success is logged, and then, if a ZegoLiveRoom is present, a "microphone turned off" toast is
 * shown and the mic is disabled.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.ui.entertainment.activity.api.ContentApi;

class GuanYingVoiceSwitchCallback implements ContentApi.ContentListener {
    final GuanYingWatchLiveActivity activity;

    GuanYingVoiceSwitchCallback(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(@Nullable String result) {
        LogUtils.a(new Object[]{this.activity.TAG, "onSwitchVoiceClicked  onFailure : " + result});
    }

    @Override
    public void onSuccess(@Nullable String result) {
        LogUtils.a(new Object[]{this.activity.TAG, "onSwitchVoiceClicked  onSuccess : " + result});
        // When zegoLiveRoom is null, the success is still logged, but no toast is shown and the
        // mic state is left alone.
        if (this.activity.zegoLiveRoom != null) {
            this.activity.showToastOnUiThread("已关闭麦克风");
            this.activity.zegoLiveRoom.enableMic(false);
        }
    }
}
