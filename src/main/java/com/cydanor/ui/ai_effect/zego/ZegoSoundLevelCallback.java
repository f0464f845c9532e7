/*
 * Listener for sound levels inside a mix stream, bound to ZegoPushActivity. Its one callback
 * receives the level list and does nothing with it, so the levels are discarded.
 */
package com.cydanor.ui.ai_effect.zego;

import com.zego.zegoavkit2.mixstream.IZegoSoundLevelInMixStreamCallback;
import com.zego.zegoavkit2.mixstream.ZegoSoundLevelInMixStreamInfo;

import java.util.ArrayList;

class ZegoSoundLevelCallback implements IZegoSoundLevelInMixStreamCallback {
    final ZegoPushActivity activity;

    ZegoSoundLevelCallback(ZegoPushActivity activity) {
        this.activity = activity;
    }

    public void onSoundLevelInMixStream(ArrayList<ZegoSoundLevelInMixStreamInfo> arrayList) {
    }
}
