/*
 * Hides the activity's cakeTip view when run, using INVISIBLE so the view keeps its layout space
 * instead of collapsing.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

class CakeTipHideRunnable implements Runnable {

    final LivePcActivity activity;

    CakeTipHideRunnable(LivePcActivity livePcActivity) {
        this.activity = livePcActivity;
    }

    @Override
    public void run() {
        this.activity.cakeTip.setVisibility(View.INVISIBLE);
    }
}
