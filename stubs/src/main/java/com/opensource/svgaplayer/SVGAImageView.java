// Stand-in for SVGAPlayer-Android 2.x (com.opensource.svgaplayer): SVGAImageView, an ImageView that plays an SVGA
// animation. The entities are empty, so a started animation ends on the next main-loop turn: the callback hears it
// finish.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private int loops;
    private SVGACallback callback;
    private boolean animating;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish = () -> {
        animating = false;
        if (callback != null) {
            callback.a();
        }
    };

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public void startAnimation() {
        animating = true;
        handler.removeCallbacks(finish);
        handler.post(finish);
    }

    /** Pauses the animation. */
    public void b() {
        handler.removeCallbacks(finish);
        animating = false;
        if (callback != null) {
            callback.onPause();
        }
    }

    /** Stops the animation. */
    public void d() {
        handler.removeCallbacks(finish);
        animating = false;
    }

    public void stepToFrame(int frame, boolean andPlay) {
        if (andPlay) {
            startAnimation();
        }
    }
}
