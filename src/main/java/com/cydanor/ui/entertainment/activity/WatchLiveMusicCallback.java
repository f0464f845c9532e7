/*
 * Result listener passed to ContentApi for WatchLiveActivity. Both the error and the success
 * callbacks only log the message under the activity's TAG and change no state.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.ui.entertainment.activity.api.ContentApi;

class WatchLiveMusicCallback implements ContentApi.ContentListener {
    final WatchLiveActivity activity;

    WatchLiveMusicCallback(WatchLiveActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onError(@Nullable String msg) {
        LogUtils.a(activity.TAG,"sendMusicNameDanMuView  onFailure : "+msg);
    }

    @Override
    public void onSuccess(@Nullable String msg) {
        LogUtils.a(activity.TAG,"sendMusicNameDanMuView  onFailure : "+msg);
    }
}
