/*
 * Spawns small images from near a given point and animates each along a random cubic Bezier path
 * that ends at y 0, fading it out over animDuration. scheduleHeart paces a random number of spawns
 * on an Rx interval; addHeart builds each ImageView and its animators, and createPathAnimator uses
 * BezierEvaluator for the path points, passing each update and the end to listener objects holding
 * the view. setDrawables must supply a non-empty list before any heart is shown.
 */
package com.cydanor.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GifView extends RelativeLayout {

    public GifView(Context context) {
        super(context);
    }

    private List<Drawable> drawables = new ArrayList<>();
    private int heartWidth = dpToPx(16), heartHeight = dpToPx(16);
    private int maxHeartNum = 6;
    private int minHeartNum = 1;
    private int animDuration = 4000;
    /**
     * Pixels, not dp, subtracted from the given y before a path starts.
     */
    private int startOffset = 200;
    /**
     * Pixel shift that addHeart applies left or right to x, or upward to y.
     */
    private int horizontalJitter = 60;
    //动画结束时伸缩比例
    private float endScale = 1f, startScale = 1.0f;
    private int intervalMs = 200;

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * With an empty drawable list, get(0) throws IndexOutOfBoundsException. By default startScale
     * and endScale are both 1, so only alpha and position change.
     */
    private void addHeart(int x, int y) {
        y = y - startOffset;
        // Chooses 0, 1 or 2 with equal odds: shift left, shift right, or shift up.
        int diaoyongData = (int) (Math.random() * 3);
        switch (diaoyongData) {
            case 0:
                x = x - horizontalJitter;
                break;
            case 1:
                x = x + horizontalJitter;
                break;
            case 2:
                y = y - horizontalJitter;
                break;
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(heartWidth, heartHeight);
        ImageView imageView = new ImageView(getContext());
        Drawable drawable = drawables.get((int) (Math.random() * drawables.size()));
        imageView.setImageDrawable(drawable);
        addView(imageView, lp);
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(imageView, "alpha", 1, 0f);
        alphaAnim.setDuration(animDuration);
        ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(imageView, "scaleX", startScale, endScale);
        scaleXAnim.setDuration(animDuration);
        ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(imageView, "scaleY", startScale, endScale);
        scaleYAnim.setDuration(animDuration);
        ValueAnimator transXAnim = createPathAnimator(imageView, x, y);

        AnimatorSet set = new AnimatorSet();
        set.play(transXAnim).with(alphaAnim).with(scaleXAnim).with(scaleYAnim);
        set.start();
    }

    public GifView setDrawables(List<Drawable> drawables) {
        this.drawables = drawables;
        return this;
    }

    /**
     * Takes a random count from minHeartNum to maxHeartNum minus 1: with defaults 1 and 6, random
     * times 5 truncates to 0..4, giving 1 to 5 hearts; equal limits give exactly minHeartNum.
     * Results switch to the main thread because addHeart adds views.
     */
    public void scheduleHeart(int x, int y) {
        Observable<Long> observable = Observable.interval(intervalMs, TimeUnit.MILLISECONDS);
        observable.take((int) (Math.random() * (maxHeartNum - minHeartNum)) + minHeartNum)
                .observeOn(AndroidSchedulers.mainThread())//在主线程处理
                .subscribe((Action1<Long>) aLong -> {
                    addHeart(x, y);
                });
    }

    public void setMaxHeartNum(int maxHeartNum) {
        this.maxHeartNum = maxHeartNum;
    }

    public void setMinHeartNum(int minHeartNum) {
        this.minHeartNum = minHeartNum;
    }

    public GifView setHeartSize(int width, int height) {
        this.heartHeight = height;
        this.heartWidth = width;
        return this;
    }

    /**
     * The start x is halved with integer division, e.g. xPoint 401 gives 200, and the end x is
     * random in 0..xPoint.
     */
    private ValueAnimator createPathAnimator(final ImageView target, final int xPoint, final int yPoint) {
        //初始值
        float[] start = new float[]{xPoint / 2, yPoint};
        //第一个随机点
        float[] control1 = new float[2];
        //第二个随机点
        float[] control2 = new float[2];
        //结束值
        float[] end = new float[]{(float) (Math.random() * xPoint), 0};
        //第一个随机点的x坐标在0.1-0.9
        control1[0] = (float) (0.1 * xPoint) + (float) (Math.random() * xPoint * 0.8);
        //第一个随机点的y坐标在 一半~全高 之间
        control1[1] = (float) (yPoint - Math.random() * yPoint * 0.5);
        //第二个随机点的x坐标在 0~xPoint 之间
        control2[0] = (float) (Math.random() * xPoint);

        // Bounds control2's y by the gap between start and control1, e.g. start 800 and control1
        // 600 allow 0 up to 200.
        control2[1] = (float) (Math.random() * (start[1] - control1[1]));
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(control1, control2), start, end);
        valueAnimator.setDuration(animDuration);

        //添加更新监听器
        valueAnimator.addUpdateListener(new GifTranslateListener(this, target));
        //添加结束监听器
        valueAnimator.addListener(new GifAnimationEndListener(this, target));

        return valueAnimator;
    }

    //bezier a(t) = P1(1-t)^3+3P2t(1-t)^2+3P3t^2(1-t)+P4t^3

    public class BezierEvaluator implements TypeEvaluator<float[]> {

        private float[] controlPoint1 = new float[2];
        private float[] controlPoint2 = new float[2];

        /**
         * control point
         *
         * @param controlPoint1
         * @param controlPoint2
         */
        public BezierEvaluator(float[] controlPoint1, float[] controlPoint2) {
            this.controlPoint1 = controlPoint1;
            this.controlPoint2 = controlPoint2;
        }

        /**
         * Returns a fresh array per frame; t 0 gives the start, t 1 the end, and t 0.5 weights
         * start, control1, control2 and end by 1/8, 3/8, 3/8 and 1/8.
         */
        @Override
        public float[] evaluate(float t, float[] startValue, float[] endValue) {

            float[] poins = new float[2];
            //x = p0(1-t)^3 + 3p1t(1-t)^2 + 3p2t^2(1-t) + p3t^3
            poins[0] = startValue[0] * (1 - t) * (1 - t) * (1 - t) + 3 * controlPoint1[0] * t * (1 - t) * (1 - t)
                    + 3 * controlPoint2[0] * (1 - t) * t * t + endValue[0] * t * t * t;
            //y = p0(1-t)^3 + 3p1t(1-t)^2 + 3p2t^2(1-t) + p3t^3
            poins[1] = startValue[1] * (1 - t) * (1 - t) * (1 - t) + 3 * controlPoint1[1] * t * (1 - t) * (1 - t)
                    + 3 * controlPoint2[1] * (1 - t) * t * t + endValue[1] * t * t * t;

            return poins;
        }
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel: 10 dp at density 1.75 is 17.5,
     * which becomes 18.
     */
    private int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
