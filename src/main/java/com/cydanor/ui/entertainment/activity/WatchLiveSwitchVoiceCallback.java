/*
 * Reacts to the reply to WatchLiveActivity's voice-switch request. On success, if zegoLiveRoom
 * exists, it enables the Zego microphone and then shows a toast on the UI thread.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.ui.entertainment.activity.api.ContentApi;
import com.zego.zegoliveroom.ZegoLiveRoom;

class WatchLiveSwitchVoiceCallback implements ContentApi.ContentListener {
    final WatchLiveActivity activity;

    public WatchLiveSwitchVoiceCallback(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@Nullable String msg) {
        LogUtils.a(activity.TAG , "onSwitchVoiceClicked  onFailure : " + msg);
    }

    @Override
    public void onSuccess(@Nullable String data) {
        LogUtils.a(activity.TAG, "onSwitchVoiceClicked  onSuccess : " + data);
        // Without zegoLiveRoom, success does nothing beyond the LogUtils.a call, and an error also
        // only makes that call.
        if (activity.zegoLiveRoom != null) {
            activity.zegoLiveRoom.enableMic(true);
            activity.showToastOnUiThread("已开启麦克风");
        }
    }
}
