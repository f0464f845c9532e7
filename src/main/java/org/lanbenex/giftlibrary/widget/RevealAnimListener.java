package org.lanbenex.giftlibrary.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class RevealAnimListener extends AnimatorListenerAdapter {
    final GiftFrameLayout layout;

    RevealAnimListener(GiftFrameLayout owner) {
        this.layout = owner;
    }

    public void onAnimationStart(Animator animation) {
        // 0 is View.VISIBLE; the gift layout shows as soon as the reveal begins.
        this.layout.giftLayout.setVisibility(0);
    }

    public void onAnimationEnd(Animator animation) {
        AnimHelper.start(this.layout.giftImage);
        this.layout.countView.setVisibility(0);
        // Image animation and count view start before the layout is told the enter finished.
        this.layout.onEnterAnimationEnd();
    }
}
