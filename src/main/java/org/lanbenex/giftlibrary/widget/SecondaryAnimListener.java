package org.lanbenex.giftlibrary.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class SecondaryAnimListener extends AnimatorListenerAdapter {
    final GiftFrameLayout layout;

    SecondaryAnimListener(GiftFrameLayout owner) {
        this.layout = owner;
    }

    public void onAnimationStart(Animator animation) {
        // Shows the count view (0 is VISIBLE) when the combo animation starts.
        this.layout.countView.setVisibility(0);
    }

    public void onAnimationEnd(Animator animation) {
        this.layout.onComboAnimationEnd();
    }
}
