/*
 * Last step of the gift-box chain: it puts back every view property the earlier steps changed
 * (rotation 0, head back in place and opaque) and hides the light and gif views, so the sequence
 * can start again from the same state.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

class BoxResetRunnable implements Runnable {
    final BoxLightAnimListener listener;

    BoxResetRunnable(BoxLightAnimListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Reached through two parent links: BoxLightAnimListener to BoxGiftAnimListener to
        // BoxHeadAnimListener.
        ChaiMangHeActivity activity = listener.parent.parent.activity;
        if (activity.mBoxLightView == null) {
            return;
        }
        listener.parent.parent.activity.mBoxGiftView.setRotation(0f);
        listener.parent.parent.activity.mBoxLightView.setVisibility(View.GONE);
        listener.parent.parent.activity.mBoxHeadView.setTranslationY(0f);
        listener.parent.parent.activity.mBoxHeadView.setAlpha(1f);
        listener.parent.parent.activity.mGifImageView.setVisibility(View.GONE);
    }
}
