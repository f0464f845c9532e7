/*
 * Repeating UI task for LiveActivity. Each run gives six text views independent random colours,
 * then posts itself again on uiHandler 200 ms later. It keeps repeating until it is removed from
 * that handler.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Color;

import java.util.Random;

class RainbowColorTask implements Runnable {
    final LiveActivity activity;
    final Random random;

    RainbowColorTask(LiveActivity liveActivity, Random random2) {
        this.activity = liveActivity;
        this.random = random2;
    }

    @Override
    public void run() {
        // nextInt(256) returns 0 to 255, which matches the range Color.rgb takes for each channel.
        activity.tvQi.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        activity.tvDai.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        activity.tvJing.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        activity.tvCai.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        activity.tvBiao.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        activity.tvYan.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        // Reposting this same instance means uiHandler.removeCallbacks needs this instance to stop
        // the loop.
        activity.uiHandler.postDelayed(this, 200);
    }
}
