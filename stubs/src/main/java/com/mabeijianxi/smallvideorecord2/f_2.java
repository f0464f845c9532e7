// Stand-in for small-video-record2: the local video compressor (under the name the callers use).
// No video is processed: g() answers "not compressed" with the input path as the output.
package com.mabeijianxi.smallvideorecord2;

import com.mabeijianxi.smallvideorecord2.model.LocalMediaConfig;

public class f_2 {
    private final LocalMediaConfig config;

    public f_2(LocalMediaConfig config) {
        this.config = config;
    }

    public com.mabeijianxi.smallvideorecord2.model.f_2 g() {
        return new com.mabeijianxi.smallvideorecord2.model.f_2(config.getVideoPath(), false);
    }
}
