package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.opensource.svgaplayer.B;
import com.opensource.svgaplayer.e_2;
import com.opensource.svgaplayer.j_2;

import org.jetbrains.annotations.NotNull;

class LiveSvgaCallback implements j_2.c_2 {
    final LiveActivity activity;

    @Override
    public void a(@NotNull B videoEntity) {
        Log.e("TAG", "onComplete: ");
        e_2 drawable = new e_2(videoEntity);
        activity.mSivRedPackets.setImageDrawable(drawable);
        activity.mSivRedPackets.c();
    }

    @Override
    public void a() {
        Log.e("TAG", "onError: ");
    }

    LiveSvgaCallback(LiveActivity activity) {
        this.activity = activity;
    }
}
