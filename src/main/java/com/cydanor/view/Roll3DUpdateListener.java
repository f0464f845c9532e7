/*
 * Feeds each animated value into the view as its rotation degree. The animator must produce Float
 * values, or the cast fails.
 */
package com.cydanor.view;

import android.animation.ValueAnimator;

class Roll3DUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    Roll3DView view;
    Roll3DUpdateListener(Roll3DView view){
        this.view=view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float rotateDegree = (float) animation.getAnimatedValue();  //设置旋转角度
        view.setRotateDegree(rotateDegree);
    }
}
