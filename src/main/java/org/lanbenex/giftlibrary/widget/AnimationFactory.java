/*
 * Supplies the enter, exit and idle animator sets for a view, each built with the owning gift
 * layout passed in.
 */
package org.lanbenex.giftlibrary.widget;

import android.animation.AnimatorSet;
import android.view.View;

public interface AnimationFactory {
    AnimatorSet createEnterAnimator(GiftFrameLayout giftFrameLayout, View view);

    AnimatorSet createExitAnimator(GiftFrameLayout giftFrameLayout, View view);

    AnimatorSet createIdleAnimator(GiftFrameLayout giftFrameLayout, View view);
}
