package org.lanbenex.giftlibrary.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideAnimListener extends AnimatorListenerAdapter {
    final GiftFrameLayout layout;

    HideAnimListener(GiftFrameLayout owner) {
        this.layout = owner;
    }

    public void onAnimationEnd(Animator animation) {
        // Invisible, not gone, so the count view keeps its layout space.
        this.layout.countView.setVisibility(View.INVISIBLE);
    }
}
