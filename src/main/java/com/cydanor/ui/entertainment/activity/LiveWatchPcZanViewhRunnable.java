/*
 * Sets zanViewh to end at its top centre and gives it a DivergeBitmapProvider. A 301-pixel width
 * gives (150, 0) through integer division, and the measured width is only set after layout.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.PointF;

class LiveWatchPcZanViewhRunnable implements Runnable {

    final LiveWatchPcActivity activity;

    LiveWatchPcZanViewhRunnable(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.zanViewh.setEndPoint(new PointF(activity.zanViewh.getMeasuredWidth() / 2, 0));
        activity.zanViewh.setDivergeViewProvider(activity.new DivergeBitmapProvider());
    }
}
