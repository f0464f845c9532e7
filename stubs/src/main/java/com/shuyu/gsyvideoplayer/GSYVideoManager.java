// Stand-in for GSYVideoPlayer: the shared player manager (nothing plays, so nothing to release).
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {
    /** True when a full-screen player was closed instead; there is never one here. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public static void releaseAllVideos() {
    }

    public static void onPause() {
    }

    public static void onResume() {
    }

    public static void onResume(boolean seek) {
    }
}
