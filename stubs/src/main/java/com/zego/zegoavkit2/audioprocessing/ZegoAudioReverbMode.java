// Stand-in for the ZEGO LiveRoom SDK: reverb presets.
package com.zego.zegoavkit2.audioprocessing;

public enum ZegoAudioReverbMode {
    SOFT_ROOM, WARM_CLUB, CONCERT_HALL, LARGE_AUDITORIUM
}
