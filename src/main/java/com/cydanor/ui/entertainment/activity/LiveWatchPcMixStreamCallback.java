/*
 * Passes each Zego mix-stream config update, with its error code, mix stream id and data map,
 * straight to LiveWatchPcActivity.onMixStreamResult without checking the code.
 */
package com.cydanor.ui.entertainment.activity;

import com.zego.zegoavkit2.mixstream.IZegoMixStreamCallback;

import java.util.HashMap;

class LiveWatchPcMixStreamCallback implements IZegoMixStreamCallback {
    final LiveWatchPcActivity activity;

    public LiveWatchPcMixStreamCallback(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMixStreamConfigUpdate(int errorCode, String mixStreamID, HashMap<String, Object> hashMap) {
        activity.onMixStreamResult(errorCode, mixStreamID, hashMap);
    }
}
