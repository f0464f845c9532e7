/*
 * Receives raw recorded audio from the Zego SDK and runs it through BlowDetector; the result is
 * written to the activity's blowing field, and a detection is logged and then reset to false.
 */
package com.cydanor.ui.ai_effect.zego;

import com.cydanor.ui.ai_effect.BlowDetector;
import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.callback.IZegoAudioRecordCallback2;

class AudioRecordCallback implements IZegoAudioRecordCallback2 {
    final ZegoPushActivity activity;

    AudioRecordCallback(ZegoPushActivity activity) {
        this.activity = activity;
    }

    public void onAudioRecordCallback(byte[] data, int sampleRate, int numberOfChannels, int bitDepth, int type) {
        this.activity.blowing = BlowDetector.isBlowing(data);

        if (this.activity.blowing) {
            LogUtil.logDebug("ZegoPushActivity", "正在吹气");
            this.activity.blowing = false;
        }
    }
}
