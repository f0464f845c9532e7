/*
 * Receives a parsed SVGA animation for LiveActivity and plays it in the mSivRedPackets image view;
 * a parse error is only logged.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;

import org.jetbrains.annotations.NotNull;

class LiveSvgaCallback implements SVGAParser.ParseCompletion {
    final LiveActivity activity;

    @Override
    public void onComplete(@NotNull SVGAVideoEntity videoEntity) {
        Log.e("TAG", "onComplete: ");
        // The entity is wrapped in a drawable and set on the view first, then started, so the view
        // animates the newly parsed content.
        SVGADrawable drawable = new SVGADrawable(videoEntity);
        activity.mSivRedPackets.setImageDrawable(drawable);
        activity.mSivRedPackets.startAnimation();
    }

    @Override
    public void onError() {
        Log.e("TAG", "onError: ");
    }

    LiveSvgaCallback(LiveActivity activity) {
        this.activity = activity;
    }
}
