/*
 * Base for the indicator drawers. It holds the options, one anti-aliased Paint and one RectF that
 * subclasses reuse for every shape, and it computes the indicator's measured size. measure must
 * run before drawing, because it fills maxSize and minSize, which the subclasses' draw arithmetic
 * reads. The Size it returns is the same object on every call, overwritten each time.
 */
package com.zhpan.bannerview.indicator.drawer;

import android.graphics.Paint;
import android.graphics.RectF;

import com.zhpan.bannerview.options.IndicatorOptions;

public abstract class BaseDrawer implements Drawer {

    IndicatorOptions options;
    Paint paint;
    float maxSize;
    float minSize;
    RectF rect;

    private Size size;

    BaseDrawer(IndicatorOptions options) {
        this.options = options;
        paint = new Paint();
        paint.setAntiAlias(true);
        size = new Size();
        rect = new RectF();
    }

    @Override
    public Size measure(int measureWidth, int measureHeight) {
        //Get the maximum diameter of the indicator
        maxSize = Math.max(options.getNormalSliderWidth(), options.getCheckedSliderWidth());
        minSize = Math.min(options.getNormalSliderWidth(), options.getCheckedSliderWidth());
        int totalLength = getTotalLength();
        size.setSize(totalLength, getIndicatorHeight());
        return size;
    }

    protected int getIndicatorHeight() {
        return (int) options.getSliderHeight();
    }

    /**
     * Gets the width of the indicator
     */
    private int getTotalLength() {
        int count = options.getPageSize();
        float sliderGap = options.getSliderGap();
        // One item at the larger width, every other item at the smaller width, plus the gaps
        // between them. For example, 3 pages, gap 4 and widths 8 and 16 give 2*4 + 16 + 2*8 = 40;
        // a single page gives just maxSize.
        int totalLength = (int) ((count - 1) * sliderGap + maxSize + (count - 1) * minSize);
        return totalLength;
    }

    protected boolean isCircle() {
        return options.getNormalSliderWidth() == options.getCheckedSliderWidth();
    }

    public class Size {
        int width;
        int height;

        void setSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
