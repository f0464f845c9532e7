// Stand-in for MusicLibrary (com.lzx.musiclibrary): the library's music manager, a single player on
// android.media.MediaPlayer. Callers know it as e.f_2: static a() the instance, f() whether it plays, b() whether it
// is paused; r() pauses, k() resumes.
package com.lzx.musiclibrary.e;

import android.media.MediaPlayer;

public class f_2 {

    private static final f_2 INSTANCE = new f_2();
    private MediaPlayer player;
    private boolean paused;

    public static f_2 a() {
        return INSTANCE;
    }

    /** Whether music is playing. */
    public static boolean f() {
        return INSTANCE.player != null && INSTANCE.player.isPlaying();
    }

    /** Whether music is paused. */
    public static boolean b() {
        return INSTANCE.player != null && INSTANCE.paused;
    }

    /** Pauses the music. */
    public void r() {
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;
        }
    }

    /** Resumes paused music. */
    public void k() {
        if (player != null && paused) {
            player.start();
            paused = false;
        }
    }
}
