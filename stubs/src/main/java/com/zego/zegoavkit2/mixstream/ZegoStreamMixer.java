// Stand-in for the ZEGO LiveRoom SDK: the stream mixer. Nothing is mixed: each request is answered
// on the main thread with code 0, the mix stream id given, and (first form) the request's sequence
// number under "mixConfigSeq"; no play urls are given.
package com.zego.zegoavkit2.mixstream;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class ZegoStreamMixer {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private IZegoMixStreamCallback callback;
    private IZegoMixStreamExCallback exCallback;
    private IZegoSoundLevelInMixStreamCallback soundLevelCallback;

    public void setCallback(IZegoMixStreamCallback callback) {
        this.callback = callback;
    }

    public void setMixStreamExCallback(IZegoMixStreamExCallback callback) {
        this.exCallback = callback;
    }

    public void setSoundLevelInMixStreamCallback(IZegoSoundLevelInMixStreamCallback callback) {
        this.soundLevelCallback = callback;
    }

    public boolean mixStream(ZegoCompleteMixStreamInfo info, final int seq) {
        final IZegoMixStreamCallback target = callback;
        final String id = info == null ? null : info.outputStreamId;
        if (target != null) {
            MAIN.post(() -> {
                HashMap<String, Object> extras = new HashMap<>();
                extras.put("mixConfigSeq", seq);
                target.onMixStreamConfigUpdate(0, id, extras);
            });
        }
        return true;
    }

    public boolean mixStreamEx(ZegoMixStreamConfig config, final String mixStreamID) {
        final IZegoMixStreamExCallback target = exCallback;
        if (target != null) {
            MAIN.post(() -> target.onMixStreamExConfigUpdate(0, mixStreamID, new ZegoMixStreamResultEx()));
        }
        return true;
    }
}
