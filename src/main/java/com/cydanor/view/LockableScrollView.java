package com.cydanor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that can be locked with setScrollingEnabled(false). It starts unlocked.
 */
public class LockableScrollView extends ScrollView {

    // true if we can scroll (not locked)
    // false if we cannot scroll (locked)
    private boolean mScrollable = true;

    public LockableScrollView(Context context) {
        super(context);
    }

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * When locked, returning false keeps this view from taking the gesture away from its children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // if we can scroll pass the event to the superclass
        if (mScrollable) return super.onInterceptTouchEvent(ev);
        // only continue to handle the touch event if scrolling enabled
        return mScrollable; // mScrollable is always false at this point
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is refused while locked. Once the down is rejected, the rest of that
        // gesture is not delivered here.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // if we can scroll pass the event to the superclass
            if (mScrollable)
                return super.onTouchEvent(ev);
            // only continue to handle the touch event if scrolling enabled
            return mScrollable; // mScrollable is always false at this point
        } else {
            return super.onTouchEvent(ev);
        }
    }

    /**
     * Applies from the next touch event on.
     */
    public void setScrollingEnabled(boolean enabled) {
        mScrollable = enabled;
    }
}
