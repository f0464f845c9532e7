// Stand-in for the ZEGO LiveRoom SDK: the media player. Nothing is decoded or played: start/pause/
// resume/stop/seek are told to the callback on the main thread; position and duration stay 0.
package com.zego.zegoavkit2;

import android.os.Handler;
import android.os.Looper;

public class ZegoMediaPlayer {
    public static final int PlayerTypePlayer = 0;
    public static final int PlayerTypeAux = 1;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private IZegoMediaPlayerWithIndexCallback callback;
    private int index;
    private int volume = 100;

    public void init(int type) {
    }

    public void init(int type, int playerIndex) {
        index = playerIndex;
    }

    public void uninit() {
        callback = null;
    }

    public void setEventWithIndexCallback(IZegoMediaPlayerWithIndexCallback callback) {
        this.callback = callback;
    }

    public void setPlayerType(int type) {
    }

    private interface Event {
        void tell(IZegoMediaPlayerWithIndexCallback callback);
    }

    private void tell(final Event event) {
        final IZegoMediaPlayerWithIndexCallback target = callback;
        if (target != null) {
            MAIN.post(() -> event.tell(target));
        }
    }

    /**
     * Only posts onPlayStart; path and repeat are ignored, so the SDK's onLoadComplete, onPlayEnd
     * and onPlayError never come.
     */
    public void start(String path, boolean repeat) {
        tell(c -> c.onPlayStart(index));
    }

    public void stop() {
        tell(c -> c.onPlayStop(index));
    }

    public void pause() {
        tell(c -> c.onPlayPause(index));
    }

    public void resume() {
        tell(c -> c.onPlayResume(index));
    }

    public void seekTo(long millisecond) {
        tell(c -> c.onSeekComplete(0, millisecond, index));
    }

    /**
     * Always 0 here; the SDK gives the loaded file's length.
     */
    public long getDuration() {
        return 0;
    }

    public long getCurrentDuration() {
        return 0;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
