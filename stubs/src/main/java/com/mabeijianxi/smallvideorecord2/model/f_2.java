// Stand-in for small-video-record2: the result of a compression (under the name the callers use):
// a() is the output video path, b() whether compressing succeeded.
package com.mabeijianxi.smallvideorecord2.model;

public class f_2 {
    private final String videoPath;
    private final boolean succeed;

    public f_2(String videoPath, boolean succeed) {
        this.videoPath = videoPath;
        this.succeed = succeed;
    }

    public String a() {
        return videoPath;
    }

    public boolean b() {
        return succeed;
    }
}
