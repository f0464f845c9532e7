/*
 * Receives the parsed SVGA animation and plays it in the activity's mSivRedPackets view by
 * wrapping it in an SVGADrawable and starting it.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;

import org.jetbrains.annotations.NotNull;

class LivePcSvgaCallback implements SVGAParser.ParseCompletion {
    final LivePcActivity activity;

    LivePcSvgaCallback(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
        Log.e("TAG", "onComplete: ");
        SVGADrawable drawable = new SVGADrawable(videoItem);
        activity.mSivRedPackets.setImageDrawable(drawable);
        activity.mSivRedPackets.startAnimation();
    }

    /**
     * A parse error is only logged, so mSivRedPackets keeps whatever drawable it already had.
     */
    @Override
    public void onError() {
        Log.e("TAG", "onError: ");
    }
}
