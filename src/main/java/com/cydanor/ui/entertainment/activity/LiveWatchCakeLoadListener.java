/*
 * Completion callback for parsing the cake SVGA file in LiveWatchPcActivity. On success it wraps
 * the parsed video in a drawable and sets it on svgaCake fully opaque. It then either steps to
 * frame 79 and shows the candle, or marks the candle on and starts playback. Finally it attaches
 * LiveWatchCakeCallback for later frame steps. Parse errors are ignored.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

class LiveWatchCakeLoadListener implements SVGAParser.ParseCompletion {
    final LiveWatchPcActivity activity;
    final boolean showCake;

    LiveWatchCakeLoadListener(LiveWatchPcActivity activity, boolean showCake) {
        this.activity = activity;
        this.showCake = showCake;
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
        SVGADrawable drawable = new SVGADrawable(videoItem, new SVGADynamicEntity());
        // Checked after the drawable is built; if svgaCake is null, nothing is set and no frame
        // callback is attached.
        if (activity.svgaCake == null) return;
        activity.svgaCake.setAlpha(1f);
        activity.svgaCake.setImageDrawable(drawable);
        if (showCake) {
            Log.e("LiveWatchPcActivity", "isShowCake: false");
            activity.svgaCake.stepToFrame(79, true);
            activity.showCandle();

        } else {
            activity.isCandleOn = true;
            Log.e("LiveWatchPcActivity", "isShowCake: true");
            activity.svgaCake.startAnimation();
        }
        activity.svgaCake.setCallback(new LiveWatchCakeCallback(this));
    }

    @Override
    public void onError() {

    }
}
