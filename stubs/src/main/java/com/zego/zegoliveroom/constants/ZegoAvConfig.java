// Stand-in for the ZEGO LiveRoom SDK: video settings (kept and read back).
package com.zego.zegoliveroom.constants;

public class ZegoAvConfig {
    public static class Level {
        public static final int VeryLow = 0;
        public static final int Low = 1;
        public static final int Generic = 2;
        public static final int High = 3;
        public static final int VeryHigh = 4;
        public static final int SuperHigh = 5;
    }

    private int encodeWidth = 360;
    private int encodeHeight = 640;
    private int captureWidth = 360;
    private int captureHeight = 640;
    private int fps = 15;
    private int bitrate = 600 * 1000;

    /**
     * The level is ignored in this stub, so every level starts at 360x640, 15 fps and 600000 bps;
     * the SDK's constructor sets these from the level.
     */
    public ZegoAvConfig(int level) {
    }

    public void setVideoEncodeResolution(int width, int height) {
        encodeWidth = width;
        encodeHeight = height;
    }

    public void setVideoCaptureResolution(int width, int height) {
        captureWidth = width;
        captureHeight = height;
    }

    public int getVideoEncodeResolutionWidth() {
        return encodeWidth;
    }

    public int getVideoEncodeResolutionHeight() {
        return encodeHeight;
    }

    public int getVideoCaptureResolutionWidth() {
        return captureWidth;
    }

    public int getVideoCaptureResolutionHeight() {
        return captureHeight;
    }

    public void setVideoFPS(int fps) {
        this.fps = fps;
    }

    public int getVideoFPS() {
        return fps;
    }

    public void setVideoBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public int getVideoBitrate() {
        return bitrate;
    }
}
