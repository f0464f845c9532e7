/*
 * ScrollView that stays out of touch handling: it never intercepts and does not take a gesture's
 * ACTION_DOWN, leaving other events to ScrollView.
 */
package com.cydanor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ZegoScrollView extends ScrollView {

    public ZegoScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ZegoScrollView(Context context, AttributeSet attrs) {
        // The shorter constructors chain down with defStyle 0 and null attrs.
        this(context, attrs, 0);
    }

    public ZegoScrollView(Context context) {
        this(context, null);
    }

    // Never steals touch events from child views.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming ACTION_DOWN leaves the gesture unclaimed, so Android does not route that
        // gesture's later events to this view.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }

    }
}
