package com.cydanor.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

/**
 * Removes the floating image from the view once its path animation ends.
 */
class GifAnimationEndListener extends AnimatorListenerAdapter {
    final GifView view;
    final ImageView imageView;

    GifAnimationEndListener(GifView view, ImageView imageView) {
        this.view = view;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.removeView(imageView);
    }
}
