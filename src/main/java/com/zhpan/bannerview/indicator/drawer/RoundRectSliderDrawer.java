/*
 * Draws a row of circles in the normal color, then lays a checked shape on top that follows slide
 * progress: either a dot or a stretching rounded bar. Item centers come from
 * BannerUtils.getItemCenter with maxSize, and the reported height is maxSize so the largest dot
 * fits. The bar is drawn in a second RectF of its own.
 */
package com.zhpan.bannerview.indicator.drawer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.zhpan.bannerview.options.IndicatorOptions;
import com.zhpan.bannerview.util.BannerUtils;

public class RoundRectSliderDrawer  extends BaseDrawer  {

    private RectF rect2;

    RoundRectSliderDrawer(IndicatorOptions indicatorOptions) {
        super(indicatorOptions);
        rect2 = new RectF();
    }

    private void drawNormalItems(Canvas canvas) {
        float dotRadius = options.getNormalSliderWidth() / 2;
        paint.setColor(options.getNormalColor());
        for (int i = 0; i < options.getPageSize(); i++) {
            float x = BannerUtils.getItemCenter(options, maxSize, i);
            float y = BannerUtils.half(maxSize);
            drawDot(canvas, x, y, dotRadius);
        }
    }

    private void drawSelectedItem(Canvas canvas) {
        paint.setColor(options.getCheckedColor());
        switch (options.getSlideMode()) {
            // Modes 0 and 2 both slide a dot, and mode 3 stretches a bar whose height is the
            // normal width; other modes draw no checked item.
            case 0:
            case 2:
                drawSlidingDot(canvas);
                break;
            case 3:
                drawSlidingRect(canvas, options.getNormalSliderWidth());
                break;
            default:
        }
    }

    private void drawSlidingDot(Canvas canvas) {
        int position = options.getCurrentPosition();
        float currentX = BannerUtils.getItemCenter(options, maxSize, position);
        // After the last page this wraps to page 0, so the dot travels back across the row. With
        // normal width 8, gap 4, maxSize 16, position 1 and progress 0.5, centers 20 and 32 give x
        // = 26.
        int next = (position + 1) % options.getPageSize();
        float nextX = BannerUtils.getItemCenter(options, maxSize, next);
        float x = currentX + (nextX - currentX) * options.getSlideProgress();
        float y = BannerUtils.half(maxSize);
        float r = options.getCheckedSliderWidth() / 2;
        drawDot(canvas, x, y, r);
    }

    /*
     The method to draw a sliding rectangle
     */
    private void drawSlidingRect(Canvas canvas, float itemRectHeight) {
        float offset = options.getSlideProgress();
        int normalPosition = options.getCurrentPosition();
        float itemWidth = options.getSliderGap() + options.getNormalSliderWidth();

        float currentX = BannerUtils.getItemCenter(options, maxSize, normalPosition);
        // Same edge arithmetic as the stretched item in BaseRectDrawer: the right edge leads over
        // the first half of the progress, and the left edge follows in the second.
        float left = currentX + Math.max((offset - 0.5f) * itemWidth * 2, 0) - options.getNormalSliderWidth() / 2;
        float right = currentX + Math.min(offset * itemWidth * 2, itemWidth) + options.getNormalSliderWidth() / 2;
        rect2.set(left, 0, right, itemRectHeight);
        canvas.drawRoundRect(rect2, itemRectHeight, itemRectHeight, paint);
    }

    /**
     * The two coordinates are used as the circle's center.
     */
    private void drawDot(Canvas canvas, float rectLeft, float rectTop, float dotRadius) {
        canvas.drawCircle(rectLeft, rectTop, dotRadius, paint);
    }

    @Override
    public void draw(Canvas canvas) {
        if (options.getPageSize() > 1) {
            drawNormalItems(canvas);
            drawSelectedItem(canvas);
        }
    }

    @Override
    protected int getIndicatorHeight() {
        return (int) maxSize;
    }
}
