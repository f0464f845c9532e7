/*
 * Handles the result of parsing an SVGA animation: on success it wraps the parsed entity in a
 * drawable, puts it in the activity's red-packet image view and starts playback, while a parse
 * failure is only logged.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

class GuanYingSvgaCallback implements SVGAParser.ParseCompletion {
    final GuanYingWatchLiveActivity activity;

    GuanYingSvgaCallback(GuanYingWatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
        Log.e("TAG", "onComplete: ");

        // Each successful parse builds a fresh drawable and replaces whatever the red-packet view
        // showed before, then restarts playback from it.
        SVGADrawable drawable = new SVGADrawable(videoItem);
        activity.mSivRedPackets.setImageDrawable(drawable);
        activity.mSivRedPackets.startAnimation();
    }

    @Override
    public void onError() {
        Log.e("TAG", "onError: ");

    }
}
