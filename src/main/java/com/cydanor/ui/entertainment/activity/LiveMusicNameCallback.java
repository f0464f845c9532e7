package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.ui.entertainment.activity.api.ContentApi;

class LiveMusicNameCallback implements ContentApi.ContentListener {
    final LiveActivity activity;

    LiveMusicNameCallback(LiveActivity activity) {
        this.activity = activity;
    }

    /**
     * The result is only logged. Success and error change nothing.
     */
    @Override
    public void onSuccess(@Nullable String response) {
        LogUtils.a("LiveActivity", "sendMusicNameDanMuView  onFailure : " + response);
    }

    @Override
    public void onError(@Nullable String code) {
        LogUtils.a("LiveActivity", "sendMusicNameDanMuView  onFailure : " + code);
    }
}
