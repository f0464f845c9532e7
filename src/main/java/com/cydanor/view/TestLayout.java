/*
 * A FrameLayout that records its own size on the first layout pass and afterwards keeps placing
 * its first child in that stored box from (0,0), even if its own bounds change later. Calling
 * setFist(true) makes the next layout pass record the box again.
 */
package com.cydanor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TestLayout extends FrameLayout {
    private int layoutBottom;

    private int layoutLeft;

    private int layoutRight;

    private int layoutTop;
    //是否第一次初始化
    private boolean firstLayout = true;

    public TestLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout (
            boolean changed,
            int left,
            int top,
            int right,
            int bottom)
    {
        // Example: bounds left=0, top=100, right=1080, bottom=1920 store a 1080x1820 box, and
        // later passes reuse it until firstLayout is set again.
        if (firstLayout) {
            layoutLeft = 0;
            layoutTop = 0;
            layoutRight = right - left;
            layoutBottom = bottom - top;
            firstLayout = false;
        }
        // Requires at least one child, because getChildAt(0) is null on an empty layout.
        getChildAt(0).layout(layoutLeft, layoutTop, layoutRight, layoutBottom);
    }

    public void setFist(boolean value){
        firstLayout = value;
    }

    public TestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public TestLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
