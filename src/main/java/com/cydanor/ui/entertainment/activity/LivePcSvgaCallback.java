package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.opensource.svgaplayer.B;
import com.opensource.svgaplayer.e_2;
import com.opensource.svgaplayer.j_2;

import org.jetbrains.annotations.NotNull;

class LivePcSvgaCallback implements j_2.c_2 {
    final LivePcActivity activity;

    LivePcSvgaCallback(LivePcActivity activity) {
        this.activity = activity;
    }

    /**
     * Logged as onComplete. videoItem is wrapped in a drawable and set on mSivRedPackets, then c()
     * is called.
     */
    @Override
    public void a(@NotNull B videoItem) {
        Log.e("TAG", "onComplete: ");
        e_2 drawable = new e_2(videoItem);
        activity.mSivRedPackets.setImageDrawable(drawable);
        activity.mSivRedPackets.c();
    }

    /**
     * Logged as onError; mSivRedPackets is left unchanged.
     */
    @Override
    public void a() {
        Log.e("TAG", "onError: ");
    }
}
