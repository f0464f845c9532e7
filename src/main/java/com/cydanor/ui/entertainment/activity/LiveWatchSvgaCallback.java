package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.opensource.svgaplayer.B;
import com.opensource.svgaplayer.e_2;
import com.opensource.svgaplayer.j_2;

import org.jetbrains.annotations.NotNull;

/**
 * Callback given to j_2 that puts the received item into mSivRedPackets of the activity it was
 * created for.
 */
class LiveWatchSvgaCallback implements j_2.c_2 {
    private final LiveWatchActivity activity;

    LiveWatchSvgaCallback(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NotNull B videoItem) {
        Log.e("TAG", "onComplete: ");
        e_2 drawable = new e_2(videoItem);
        activity.mSivRedPackets.setImageDrawable(drawable);
        // Called after setImageDrawable, so c() acts on the new drawable.
        activity.mSivRedPackets.c();
    }

    @Override
    public void a() {
        // Only logs; mSivRedPackets keeps whatever it showed before.
        Log.e("TAG", "onError: ");
    }
}
