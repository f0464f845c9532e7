// Stand-in for small-video-record2: the "auto bit rate" compression mode (kept, not acted on).
package com.mabeijianxi.smallvideorecord2.model;

public class AutoVBRMode {
    private final int crf;

    public AutoVBRMode(int crf) {
        this.crf = crf;
    }

    public int getCrf() {
        return crf;
    }
}
