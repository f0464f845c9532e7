package org.lanbenex.giftlibrary.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class HideAnimListener extends AnimatorListenerAdapter {
    final GiftFrameLayout layout;

    HideAnimListener(GiftFrameLayout owner) {
        this.layout = owner;
    }

    public void onAnimationEnd(Animator animation) {
        // 4 is View.INVISIBLE, so the count view keeps its layout space.
        this.layout.countView.setVisibility(4);
    }
}
