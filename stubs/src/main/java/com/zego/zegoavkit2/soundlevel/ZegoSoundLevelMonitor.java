// Stand-in for the ZEGO LiveRoom SDK: the sound level monitor (never reports: there is no sound).
package com.zego.zegoavkit2.soundlevel;

public class ZegoSoundLevelMonitor {
    private static final ZegoSoundLevelMonitor instance = new ZegoSoundLevelMonitor();

    public static ZegoSoundLevelMonitor getInstance() {
        return instance;
    }

    public boolean start() {
        return true;
    }

    public boolean stop() {
        return true;
    }
}
