/*
 * Logs both outcomes of a ContentApi call through LogUtils.a under the LivePcActivity tag. Neither
 * success nor error changes the activity's state. The data or error message is only concatenated
 * into the log text.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.ui.entertainment.activity.api.ContentApi;

class LivePcMusicCallback implements ContentApi.ContentListener {
    private final LivePcActivity activity;

    LivePcMusicCallback(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable String data) {
        LogUtils.a("LivePcActivity", "sendMusicNameDanMuView  onFailure : " + data);
    }

    @Override
    public void onError(@Nullable String message) {
        LogUtils.a("LivePcActivity", "sendMusicNameDanMuView  onFailure : " + message);
    }
}
