/*
 * A single-line text view that scrolls its text as a marquee forever without needing real focus.
 * The constructor sets single line, marquee ellipsizing and focusability. isFocused always reports
 * true, and focus-loss events are swallowed so the scrolling never stops.
 */
package com.cydanor.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        // Both shorter constructors chain to the three-argument one, so initMarquee runs on every
        // path.
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initMarquee();
    }

    @Override
    public boolean isFocused() {
        // Text views animate a marquee only while focused. Reporting true keeps it running even
        // when another view holds focus.
        return true;
    }

    private void initMarquee() {
        setSingleLine();
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setFocusable(true);
        // A limit of -1 repeats the marquee indefinitely.
        setMarqueeRepeatLimit(-1);
        setFocusableInTouchMode(true);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Only gains reach the superclass. A loss is ignored, so the marquee state is never reset.
        if (focused) super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean focused) {
        // This does the same for window focus, so opening a dialog does not stop the scroll.
        if (focused) super.onWindowFocusChanged(focused);
    }
}
