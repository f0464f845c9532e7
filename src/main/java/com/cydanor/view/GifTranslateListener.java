/*
 * Moves an ImageView to follow a ValueAnimator whose animated value is a two-element float array,
 * using index 0 as X translation and index 1 as Y translation.
 */
package com.cydanor.view;

import android.animation.ValueAnimator;
import android.widget.ImageView;

class GifTranslateListener implements ValueAnimator.AnimatorUpdateListener {
    final GifView view;
    final ImageView imageView;
    GifTranslateListener(GifView view, ImageView imageView) {
        this.view = view;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float[] animatorValue = (float[]) animation.getAnimatedValue();
        imageView.setTranslationX(animatorValue[0]);
        imageView.setTranslationY(animatorValue[1]);
    }
}
