/*
 * Callback for sending a song-name bullet comment from GuanYingWatchLiveActivity. Success and
 * error each only log the raw result under the activity's tag. Neither changes any state, and both
 * log lines use the same "onFailure" text.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.ui.entertainment.activity.api.ContentApi;

    class MusicNameDanMuCallback implements ContentApi.ContentListener {
        final GuanYingWatchLiveActivity activity;

        MusicNameDanMuCallback(GuanYingWatchLiveActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(@Nullable String result) {
            LogUtils.a(activity.TAG, "sendMusicNameDanMuView  onFailure : " + result);
        }

        /**
         * The result string is logged as received; nothing parses it to check whether the server
         * reported success.
         */
        @Override
        public void onSuccess(@Nullable String result) {
            LogUtils.a(activity.TAG, "sendMusicNameDanMuView  onFailure : " + result);
        }
    }
