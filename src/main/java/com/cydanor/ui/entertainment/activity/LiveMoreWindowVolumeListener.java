/*
 * Applies volume changes from the voice-control popup and broadcasts them over chat. A music
 * change sets the player volumes and sends type 0, while a voice change sets the Zego capture
 * volume and sends type 1. Each change uses its own send callback built from this listener.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.ui.entertainment.dialog.VoiceControlPopup;
import com.zego.zegoliveroom.ZegoLiveRoom;

class LiveMoreWindowVolumeListener implements VoiceControlPopup.VoiceControlListener {
    final LivePcMoreWindowCallback owner;

    LiveMoreWindowVolumeListener(LivePcMoreWindowCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onMusicVolumeChanged(int volume) {
        owner.activity.maxCount = volume;
        // Scales the slider value to the player's gain scale, e.g. 75 becomes 75 * 1.0 / 100 =
        // 0.75.
        float newVolume = volume * 1.0f / 100.0f;
        if (owner.activity.mediaPlayer != null) {
            // This player and bgmPlayer2 are set silent, and only mediaPlayer2 takes the new
            // level.
            owner.activity.mediaPlayer.setVolume(0, 0);
        }
        if (owner.activity.mediaPlayer2 != null) {
            owner.activity.mediaPlayer2.setVolume(newVolume, newVolume);
        }
        if (owner.activity.bgmPlayer2 != null) {
            owner.activity.bgmPlayer2.setVolume(0, 0);
        }
        // volume type 0: music
        owner.activity.chatListener.sendVolume(volume,
                0, owner.activity.currentUserName, new LiveVolumeMessageListener(this));
    }

    @Override
    public void onVoiceVolumeChanged(int volume) {
        ZegoLiveRoom zegoLiveRoom = owner.activity.zegoLiveRoom;
        if (zegoLiveRoom != null) {
            // The raw slider value goes straight to the capture volume, without the 0-1 scaling
            // used for music.
            zegoLiveRoom.setCaptureVolume(volume);
        }
        // volume type 1: voice
        owner.activity.chatListener.sendVolume(volume,
                1, owner.activity.currentUserName, new LiveVoiceVolumeMessageListener(this));

    }
}
