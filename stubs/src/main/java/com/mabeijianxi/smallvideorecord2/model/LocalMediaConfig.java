// Stand-in for small-video-record2: settings for compressing a local video, built by a_2 (the
// builder, under the name the callers use).
package com.mabeijianxi.smallvideorecord2.model;

public class LocalMediaConfig {
    private final String videoPath;

    LocalMediaConfig(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public static class a_2 {
        private String videoPath;

        /** the video to compress */
        public a_2 a(String path) {
            videoPath = path;
            return this;
        }

        /** when to capture the thumbnail */
        public a_2 a(int time) {
            return this;
        }

        /** the compression mode */
        public a_2 a(AutoVBRMode mode) {
            return this;
        }

        /** the frame rate */
        public a_2 b(int framerate) {
            return this;
        }

        /** the scale */
        public a_2 a(float scale) {
            return this;
        }

        public LocalMediaConfig a() {
            return new LocalMediaConfig(videoPath);
        }
    }
}
