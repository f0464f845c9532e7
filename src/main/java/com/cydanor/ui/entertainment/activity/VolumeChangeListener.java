/*
 * Applies volume values from VoiceControlPopup to LiveActivity, reached through the owning
 * LiveActivityMoreListener. Music volume is stored in beautyLevel, applied to each player that
 * exists, then sent with sendVoiceControlDown. Voice volume goes to Zego capture and then to
 * sendVoiceControlUp.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.ui.entertainment.dialog.VoiceControlPopup;

class VolumeChangeListener implements VoiceControlPopup.VoiceControlListener {
    final LiveActivityMoreListener owner;

    VolumeChangeListener(LiveActivityMoreListener owner) {
        this.owner = owner;
    }

    @Override
    public void onMusicVolumeChanged(int volume) {
        this.owner.activity.beautyLevel = volume;
        float beautyLevel2 = ((float) volume) * 1.0f;
        // mediaPlayer2 and effectPlayer take a float scale, so the int is divided by 100 (60
        // becomes 0.6); mediaPlayer and musicPlayer get the raw int.
        float beautyLevel1 = beautyLevel2 / 100.0f;
        if (this.owner.activity.mediaPlayer2 != null) {
            this.owner.activity.mediaPlayer2.setVolume(beautyLevel1, beautyLevel1);
        }
        if (this.owner.activity.effectPlayer != null) {
            this.owner.activity.effectPlayer.setVolume(beautyLevel1, beautyLevel1);
        }
        if (this.owner.activity.mediaPlayer != null) {
            this.owner.activity.mediaPlayer.setVolume(volume);
        }
        if (this.owner.activity.musicPlayer != null) {
            this.owner.activity.musicPlayer.setVolume(volume);
        }
        this.owner.activity.sendVoiceControlDown(volume);
    }

    @Override
    public void onVoiceVolumeChanged(int volume) {
        if (this.owner.activity.zegoLiveRoom != null) {
            this.owner.activity.zegoLiveRoom.setCaptureVolume(volume);
        }
        this.owner.activity.sendVoiceControlUp(volume);
    }
}
