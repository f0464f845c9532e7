/*
 * Sets the zanView animation to end at its top centre and gives it a DivergeBitmapProvider. A
 * 300-pixel-wide view gives (150, 0). The value comes from the measured width, so this must run
 * after layout.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.PointF;

class LiveWatchPcZanRunnable implements Runnable {

    final LiveWatchPcActivity activity;

    LiveWatchPcZanRunnable(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.zanView.setEndPoint(new PointF(activity.zanView.getMeasuredWidth() / 2, 0));
        activity.zanView.setDivergeViewProvider(activity.new DivergeBitmapProvider());
    }
}
