/*
 * Lays out the indicator as a row of rectangles in the shared rect and hands each one to
 * drawShape, which subclasses override to paint a plain or rounded shape. When normal and checked
 * widths are equal and the slide mode is non-zero, every item is drawn in the normal color and a
 * checked item is overlaid that moves or stretches with slide progress. Otherwise each item is
 * placed once, with the current one widened to maxSize and later ones shifted right by the
 * difference.
 */
package com.zhpan.bannerview.indicator.drawer;

import android.graphics.Canvas;

import com.zhpan.bannerview.options.IndicatorOptions;
import com.zhpan.bannerview.util.BannerUtils;

public class BaseRectDrawer extends BaseDrawer {

    BaseRectDrawer(IndicatorOptions indicatorOptions) {
        super(indicatorOptions);
    }


    private void drawAllItems(Canvas canvas, int count) {
        for (int i = 0; i < count; i++) {
            paint.setColor(options.getNormalColor());
            float itemRectHeight = options.getSliderHeight();
            // This path runs only when the widths are equal, so the (maxSize - minSize) term is
            // zero and item i starts at i * (width + gap), e.g. 2 * (8 + 4) = 24.
            float left = i * maxSize + i * options.getSliderGap() + (maxSize - minSize);
            float right = left + minSize;
            rect.set(left, 0, right, itemRectHeight);
            drawShape(canvas, itemRectHeight, itemRectHeight);
        }
    }

    private void drawSelectedItem(Canvas canvas) {
        paint.setColor(options.getCheckedColor());
        // Mode 2 moves a full-width block and mode 3 stretches one; any other value draws no
        // checked item.
        switch (options.getSlideMode()) {
            case 2:
                drawMovingItem(canvas);
                break;
            case 3:
                drawStretchedItem(canvas);
                break;
            default:
        }
    }

    private void drawMovingItem(Canvas canvas) {
        int position = options.getCurrentPosition();
        float offset = options.getSliderGap();
        float itemRectHeight = options.getSliderHeight();
        // Slides linearly from the current slot toward the next; position 1, width 8, gap 4 and
        // progress 0.5 give 12 + 6 = 18.
        float left = position * maxSize + position * offset + (maxSize + offset) * options.getSlideProgress();
        rect.set(left, 0, left + maxSize, itemRectHeight);
        drawShape(canvas, itemRectHeight, itemRectHeight);
    }

    /*
     The method to draw a rectangle that stretches at both ends
     */
    private void drawStretchedItem(Canvas canvas) {
        float itemRectHeight = options.getSliderHeight();
        float offset = options.getSlideProgress();
        int normalPosition = options.getCurrentPosition();
        float itemWidth = (options.getSliderGap() + options.getNormalSliderWidth());
        float currentX = BannerUtils.getItemCenter(options, maxSize, normalPosition);
        // The right edge grows over the first half of the progress and stops one item step ahead,
        // then the left edge catches up. With width 8, gap 4, maxSize 8 and position 0, progress
        // 0.25 spans 0..14 and progress 0.75 spans 6..20.
        float left = currentX + Math.max((offset - 0.5f) * itemWidth * 2, 0) - options.getNormalSliderWidth() / 2;
        float right = currentX + Math.min(offset * itemWidth * 2, itemWidth) + options.getNormalSliderWidth() / 2;
        rect.set(left, 0, right, itemRectHeight);
        drawShape(canvas, itemRectHeight, itemRectHeight);
    }

    @Override
    public void draw(Canvas canvas) {
        int count = options.getPageSize();
        // A single page draws no indicator at all.
        if (count > 1) {
            if (isCircle() && options.getSlideMode() != 0) {
                drawAllItems(canvas, count);
                drawSelectedItem(canvas);
            } else {
                for (int i = 0; i < count; i++) {
                    drawItem(canvas, i);
                }
            }
        }
    }

    private void drawItem(Canvas canvas, int index) {
        int unselectedColor = options.getNormalColor();
        float gap = options.getSliderGap();
        float itemRectHeight = options.getSliderHeight();
        int currentPosition = options.getCurrentPosition();

        // With min 8, max 16, gap 4 and current 1, item 0 spans 0..8, item 1 spans 12..28, and
        // item 2 starts at 16 + 8 + 8 = 32, matching the measured width of 40.
        if (index < currentPosition) {
            paint.setColor(unselectedColor);
            float left = index * minSize + index * gap;
            float right = left + minSize;
            rect.set(left, 0, right, itemRectHeight);
            drawShape(canvas, itemRectHeight, itemRectHeight);
        } else if (index == currentPosition) {
            paint.setColor(options.getCheckedColor());

            float left = index * minSize + index * gap;
            float right = left + minSize + (maxSize - minSize);
            rect.set(left, 0, right, itemRectHeight);
            drawShape(canvas, itemRectHeight, itemRectHeight);
        } else {
            paint.setColor(unselectedColor);

            float left = index * minSize + index * gap + (maxSize - minSize);
            float right = left + minSize;
            rect.set(left, 0, right, itemRectHeight);
            drawShape(canvas, itemRectHeight, itemRectHeight);
        }
    }

    /**
     * Ignores the radii and defers to drawRectangle, which draws nothing here; each subclass
     * overrides one of the two.
     */
    protected void drawShape(Canvas canvas, float rx, float ry) {
        drawRectangle(canvas);
    }

    protected void drawRectangle(Canvas canvas) {

    }
}
