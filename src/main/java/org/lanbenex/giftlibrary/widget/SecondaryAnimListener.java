/*
 * Hooks the combo animation to the owning layout, whose onComboAnimationEnd is called once the
 * animation ends, whether or not it was cancelled first.
 */
package org.lanbenex.giftlibrary.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class SecondaryAnimListener extends AnimatorListenerAdapter {
    final GiftFrameLayout layout;

    SecondaryAnimListener(GiftFrameLayout owner) {
        this.layout = owner;
    }

    public void onAnimationStart(Animator animation) {
        // Shows the count view when the combo animation starts.
        this.layout.countView.setVisibility(View.VISIBLE);
    }

    public void onAnimationEnd(Animator animation) {
        this.layout.onComboAnimationEnd();
    }
}
