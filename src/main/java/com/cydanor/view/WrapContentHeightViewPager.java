package com.cydanor.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A ViewPager whose height wraps its tallest page (inside a scrolling screen).
 */
public class WrapContentHeightViewPager extends CustomViewPager {
    public WrapContentHeightViewPager(Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
