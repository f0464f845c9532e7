/*
 * Implements ContentApi.ContentListener for LiveWatchActivity with empty onError and onSuccess
 * bodies, so neither an error nor a result changes the activity.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.cydanor.ui.entertainment.activity.api.ContentApi;

class LiveWatchStartCallback implements ContentApi.ContentListener {

    final LiveWatchActivity activity;

    LiveWatchStartCallback(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(@Nullable String error) {
    }

    @Override
    public void onSuccess(@Nullable String result) {
    }
}
