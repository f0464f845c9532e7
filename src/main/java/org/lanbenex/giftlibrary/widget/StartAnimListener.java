/*
 * Forwards the start of an animation to the owning layout's onEnterAnimationStart, after the
 * adapter's own empty start handling.
 */
package org.lanbenex.giftlibrary.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class StartAnimListener extends AnimatorListenerAdapter {
    final GiftFrameLayout layout;

    StartAnimListener(GiftFrameLayout owner) {
        this.layout = owner;
    }

    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        this.layout.onEnterAnimationStart();
    }
}
