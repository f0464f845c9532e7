/*
 * Animation listener that runs the adapter's own end handling and then sets the text view to GONE,
 * removing it from layout once the animation ends.
 */
package com.cydanor.utils;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.cydanor.listener.AnimationAdapter;

final class HideOnAnimationEndListener extends AnimationAdapter {
    final TextView textView;

    HideOnAnimationEndListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        textView.setVisibility(View.GONE);
    }
}
