/*
 * Reads and sets the voice-call stream volume through AudioManager, held in a lazily created
 * singleton.
 */
package com.cydanor.utils;

import android.content.Context;
import android.media.AudioManager;

public class VolumeController {
    private static VolumeController instance;
    private final AudioManager audioManager;

    private VolumeController(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Only the context from the first call is used; later contexts are ignored.
     */
    public static synchronized VolumeController getInstance(Context context) {
        if (instance == null) {
            instance = new VolumeController(context);
        }
        return instance;
    }

    public int getMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
    }

    public void setVolume(int volume) {
        // Flags 0 asks for no volume UI or sound; valid values run from 0 to getMaxVolume().
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, volume, 0);
    }
}
