/*
 * On each animator frame, moves every red packet in the view forward by the wall-clock time since
 * the previous frame, then redraws.
 */
package com.cydanor.view;

import android.animation.ValueAnimator;

import com.cydanor.entity.RedPacket;

class RedPacketAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    RedPacketView view;

    RedPacketAnimationUpdater(RedPacketView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        long currentTime = System.currentTimeMillis();
        // Elapsed time in seconds: 16 ms gives 0.016, so a speed of 500 moves y by 8.
        float diffTime = (currentTime - view.lastTime) / 1000f;
        view.lastTime = currentTime;

        for (int i = 0; i < view.redPackets.size(); i++) {
            RedPacket redPacket = view.redPackets.get(i);
            redPacket.y += redPacket.speed * diffTime;
            // A packet that falls past the bottom wraps to just above the top and rerolls
            // isRealRed.
            if (redPacket.y > view.getHeight()) {
                redPacket.y = 0 - redPacket.height;
                redPacket.isRealRed = redPacket.isRealRedPacket();
            }
            redPacket.rotation += redPacket.rotationSpeed * diffTime;
        }
        view.invalidate();
    }
}
