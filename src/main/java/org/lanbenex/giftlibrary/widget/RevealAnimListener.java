/*
 * Shows the gift layout when the reveal starts; when it ends, starts the gift image, shows the
 * count view and tells the layout entry has finished.
 */
package org.lanbenex.giftlibrary.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class RevealAnimListener extends AnimatorListenerAdapter {
    final GiftFrameLayout layout;

    RevealAnimListener(GiftFrameLayout owner) {
        this.layout = owner;
    }

    public void onAnimationStart(Animator animation) {
        // The gift layout shows as soon as the reveal begins.
        this.layout.giftLayout.setVisibility(View.VISIBLE);
    }

    public void onAnimationEnd(Animator animation) {
        AnimHelper.start(this.layout.giftImage);
        this.layout.countView.setVisibility(View.VISIBLE);
        // Notified last, once the count view is already visible.
        this.layout.onEnterAnimationEnd();
    }
}
