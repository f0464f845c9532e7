/*
 * Applies volume changes from VoiceControlPopup to LiveActivity. The voice slider sets the Zego
 * capture volume. The music slider sets each music and effect player that exists. Each change is
 * then reported through sendVoiceControlUp or sendVoiceControlDown.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.ui.entertainment.dialog.VoiceControlPopup;
import com.zego.zegoliveroom.ZegoLiveRoom;

class LiveVolumeListener implements VoiceControlPopup.VoiceControlListener {
    private final LiveActivity activity;

    LiveVolumeListener(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVoiceVolumeChanged(int volume) {
        ZegoLiveRoom room = activity.zegoLiveRoom;
        if (room != null) {
            room.setCaptureVolume(volume);
        }
        // Reported even when zegoLiveRoom is null, so the report does not depend on the room
        // existing.
        activity.sendVoiceControlUp(volume);
    }

    @Override
    public void onMusicVolumeChanged(int volume) {

        activity.beautyLevel = volume;
        // The value is scaled by one hundredth for the two float setVolume calls, so 50 becomes
        // 0.5f. mediaPlayer and musicPlayer receive the raw int.
        float v = 1.0f * volume / 100.0f;
        if (activity.mediaPlayer2 != null) {
            activity.mediaPlayer2.setVolume(v, v);
        }
        if (activity.effectPlayer != null) {
            activity.effectPlayer.setVolume(v, v);
        }
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.setVolume(volume);
        }
        if (activity.musicPlayer != null) {
            activity.musicPlayer.setVolume(volume);
        }
        activity.sendVoiceControlDown(volume);
    }
}
