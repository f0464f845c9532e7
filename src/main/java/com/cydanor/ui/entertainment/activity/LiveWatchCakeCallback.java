/*
 * Frame-step callback for the cake SVGA animation in LiveWatchPcActivity, attached by
 * LiveWatchCakeLoadListener; it reacts at two frames and logs on finish.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;
import android.view.View;

import com.cydanor.listener.SvgaPlayCallback;

class LiveWatchCakeCallback extends SvgaPlayCallback {
    final LiveWatchCakeLoadListener owner;

    LiveWatchCakeCallback(LiveWatchCakeLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onStep(int frame, double percentage) {
        // Frame 23 calls b() on svgaCake when present; frame 8 stops cakeXinAnim and shows the
        // candle only while rlCandle is still INVISIBLE.
        if (frame == 23) {
            if (owner.activity.svgaCake != null) {
                owner.activity.svgaCake.b();
            }
        } else if (frame == 8 && owner.activity.rlCandle.getVisibility() == View.INVISIBLE) {
            owner.activity.cakeXinAnim.stop();
            owner.activity.showCandle();
        }
    }

    @Override
    public void a() {
        super.a();
        Log.e("LiveWatchPcActivity", "onFinished: ");
    }
}
