/*
 * SVGA parse callback for WatchLiveActivity. When parsing finishes, the result is wrapped in an
 * SVGADrawable, set on mSivRedPackets and started. A parse error is only logged.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;

import org.jetbrains.annotations.NotNull;

class WatchLiveSvgaCallback implements SVGAParser.ParseCompletion {
    private final WatchLiveActivity activity;

    WatchLiveSvgaCallback(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
        Log.e("TAG", "onComplete: ");
        SVGADrawable drawable = new SVGADrawable(videoItem);
        // The drawable is set before the animation starts, so it plays the new item.
        activity.mSivRedPackets.setImageDrawable(drawable);
        activity.mSivRedPackets.startAnimation();
    }

    @Override
    public void onError() {
        Log.e("TAG", "onError: ");
    }
}
