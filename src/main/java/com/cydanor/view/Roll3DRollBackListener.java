/*
 * When a roll-back animation ends, this clears the rolling-back state and moves currentIndex back
 * one, wrapping below 0 to the last image. It then clears animating, refreshes the images and
 * redraws.
 */
package com.cydanor.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class Roll3DRollBackListener extends AnimatorListenerAdapter {
    Roll3DView view;
    Roll3DRollBackListener(Roll3DView view){
        this.view=view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.setRollingBack(false);
        view.currentIndex--;
        if (view.currentIndex < 0)
            view.currentIndex = view.images.size() - 1;

        view.animating = false;
        view.refreshImages();
        view.invalidate();
    }
}
