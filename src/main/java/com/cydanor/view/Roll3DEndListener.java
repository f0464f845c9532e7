/*
 * When a forward roll animation ends, this advances currentIndex, wrapping past the last image to
 * 0. It then refreshes the images, resets rotation to 0 and clears the animating flag.
 */
package com.cydanor.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class Roll3DEndListener extends AnimatorListenerAdapter {
    Roll3DView view;
    Roll3DEndListener(Roll3DView view){
        this.view=view;
    }
    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.currentIndex++;

        //索引超出范围时回到0
        if (view.currentIndex > (view.images.size() - 1))
            view.currentIndex = 0;
        view.refreshImages();
        view.setRotateDegree(0);
        view.animating = false;
    }
}
