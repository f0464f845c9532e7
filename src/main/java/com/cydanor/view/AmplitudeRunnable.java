/*
 * Polls the voice recorder's peak amplitude every 100 ms while its recording flag is set, and
 * posts each scaled level to the recorder's handler as a Message's what code.
 */
package com.cydanor.view;

import android.os.Message;
import android.os.SystemClock;

class AmplitudeRunnable implements Runnable {
    final VoiceRecorder voiceRecorder;

    AmplitudeRunnable(VoiceRecorder voiceRecorder) {
        this.voiceRecorder = voiceRecorder;
    }

    @Override
    public void run() {
        try {
            while (voiceRecorder.recording) {
                // Integer math multiplies before dividing, so a peak of 16000 gives 13 * 16000 /
                // 32767 = 6.
                Message msg = new Message();
                // scale the amplitude to a level from 0 to 13
                msg.what = (13 * voiceRecorder.recorder.getMaxAmplitude() / 32767);
                voiceRecorder.handler.sendMessage(msg);
                SystemClock.sleep(100);
            }
        } catch (Exception e) {
        }
    }
}
