/*
 * Receives the outcome of a mix-stream configuration update for ZegoPushActivity. It only logs the
 * error code and the mix stream ID, and the detailed result object is not read.
 */
package com.cydanor.ui.ai_effect.zego;

import com.cydanor.utils.LogUtil;
import com.zego.zegoavkit2.mixstream.IZegoMixStreamExCallback;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamResultEx;

class ZegoMixStreamCallback implements IZegoMixStreamExCallback {
    final ZegoPushActivity activity;

    ZegoMixStreamCallback(ZegoPushActivity activity) {
        this.activity = activity;
    }

    public void onMixStreamExConfigUpdate(int i, String s,
                                          ZegoMixStreamResultEx zegoMixStreamResultEx) {
        LogUtil.logDebug("ZegoPushActivity", "errorCode " + i + "  mixStreamID " + s);
    }
}
