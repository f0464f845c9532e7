// Stand-in for MusicLibrary (com.lzx.musiclibrary): the library's timer that runs a progress task on the main thread
// once a second while playback runs. Callers know it as e.i_2: a(task) sets the task, c() starts the ticks, b()
// stops them, d() stops them and drops the task.
package com.lzx.musiclibrary.e;

import android.os.Handler;
import android.os.Looper;

public class i_2 {

    private static final long INTERVAL_MS = 1000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable task;
    private boolean running;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (task != null) {
                task.run();
            }
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    /** Sets the task run on each tick. */
    public void a(Runnable task) {
        this.task = task;
    }

    /** Starts the ticks. */
    public void c() {
        handler.removeCallbacks(tick);
        running = true;
        handler.postDelayed(tick, INTERVAL_MS);
    }

    /** Stops the ticks. */
    public void b() {
        running = false;
        handler.removeCallbacks(tick);
    }

    /** Stops the ticks and drops the task. */
    public void d() {
        b();
        task = null;
    }
}
