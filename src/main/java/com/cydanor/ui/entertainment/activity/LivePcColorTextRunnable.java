/*
 * Gives six text views of LivePcActivity a new random colour each time it runs. It then reposts
 * itself on the activity's handler every 200 ms, so the colours keep changing until this runnable
 * is removed from that handler.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Color;

import java.util.Random;

class LivePcColorTextRunnable implements Runnable {
    final LivePcActivity activity;
    final Random random;
    LivePcColorTextRunnable(LivePcActivity activity, Random random) {
        this.activity = activity;
        this.random = random;
    }

    @Override
    public void run() {
        // Each channel is nextInt(256), a value from 0 to 255, so any opaque RGB colour can come
        // up. Each view draws its own three values.
        this.activity.tvQi.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        this.activity.tvDai.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        this.activity.tvJing.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        this.activity.tvCai.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        this.activity.tvBiao.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        this.activity.tvYan.setTextColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        // Reposting this same instance is what keeps the loop going. Calling removeCallbacks on
        // this handler with this object stops it.
        this.activity.handler.postDelayed(this, 200L);
    }
}
