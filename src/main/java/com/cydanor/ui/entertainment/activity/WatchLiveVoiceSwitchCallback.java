/*
 * Handles the result of a voice-switch request on the watch screen. Both outcomes are logged, and
 * on success, if the live room object exists, the user is told the microphone is off and the local
 * mic is disabled.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.ui.entertainment.activity.api.ContentApi;

class WatchLiveVoiceSwitchCallback implements ContentApi.ContentListener{

    final WatchLiveActivity activity;

    WatchLiveVoiceSwitchCallback(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@Nullable String error) {
        LogUtils.a(new Object[]{activity.TAG, "onSwitchVoiceClicked  onFailure : " + error});

    }

    @Override
    public void onSuccess(@Nullable String result) {
        LogUtils.a(new Object[]{activity.TAG, "onSwitchVoiceClicked  onSuccess : " + result});
        if (activity.zegoLiveRoom != null) {
            activity.showToastOnUiThread("已关闭麦克风");
            activity.zegoLiveRoom.enableMic(false);
        }
    }
}
