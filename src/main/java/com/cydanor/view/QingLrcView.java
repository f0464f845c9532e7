package com.cydanor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.AsyncTask;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.cydanor.entity.LrcEntry;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lyrics that scroll with the song: the line of the current time is centred and highlighted.
 * Lyrics come as LRC text, a file or a url, parsed off the UI thread; a drag shows a timeline with
 * a play button that seeks to the centred line.
 */
public class QingLrcView extends View {
    /**
     * Milliseconds the timeline stays up after a release or fling before hideTimelineRunnable
     * runs.
     */
    private static final long TIMELINE_KEEP_TIME = 4000;

    /** Told the time of the centred line when the timeline's play button is tapped. */
    public interface OnPlayClickListener {
        boolean onPlayClick(long time);
    }

    /**
     * Entries in parsed order; findShowLine's binary search expects them sorted by rising time.
     */
    final List<LrcEntry> lrcEntryList = new ArrayList<>();
    /**
     * One layout per entry at the same index; rebuilt whenever its size differs from lrcEntryList
     * or the width changes.
     */
    private final List<StaticLayout> layouts = new ArrayList<>();
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint timelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    final Scroller scroller;
    final Runnable hideTimelineRunnable;
    final Drawable playDrawable;
    OnPlayClickListener onPlayClickListener;
    float offset;
    int currentLine;
    boolean isShowTimeline;
    boolean isTouching;
    boolean isFling;
    private Object flag;
    private String label = "";
    private float textSize;
    private float dividerHeight;
    private int normalColor = 0xB3FFFFFF;
    private int currentColor = Color.WHITE;

    public QingLrcView(Context context) {
        this(context, null);
    }

    public QingLrcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QingLrcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Text size is 15sp and the gap between lines is 12dp, both converted to pixels for this
        // display.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);
        timelinePaint.setColor(0x80FFFFFF);
        timelinePaint.setStrokeWidth(2);
        ShapeDrawable play = new ShapeDrawable(new OvalShape());
        play.getPaint().setColor(Color.WHITE);
        // The play button is a 16dp white circle; its bounds are fixed here, and onDraw only
        // translates it.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        play.setBounds(0, 0, size, size);
        playDrawable = play;
        scroller = new Scroller(context);
        hideTimelineRunnable = new LrcAutoScrollRunnable(this);
        gestureDetector = new GestureDetector(context, new LrcGestureListener(this));
        // Long press is turned off, so a finger held still keeps feeding the listener as a scroll.
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void setOnPlayClickListener(OnPlayClickListener listener) {
        this.onPlayClickListener = listener;
    }

    /** Text shown while there are no lyrics. */
    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    public Object getFlag() {
        return flag;
    }

    public void setFlag(Object flag) {
        this.flag = flag;
    }

    public boolean hasLrc() {
        return !lrcEntryList.isEmpty();
    }

    /** Loads lyrics from LRC text. */
    public void loadLrc(String lrcText) {
        // reset runs before the empty check, so empty text still clears the old lyrics and shows
        // the label.
        reset();
        if (TextUtils.isEmpty(lrcText)) {
            return;
        }
        // The text itself is the tag; setFlag stores it, so the flag names the most recent load
        // request.
        String tag = lrcText;
        setFlag(tag);
        new LrcPathLoadTask(this, tag).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, lrcText, null);
    }

    /** Loads lyrics from an LRC file. */
    public void loadLrc(File lrcFile) {
        reset();
        if (lrcFile == null) {
            return;
        }
        String tag = lrcFile.getPath();
        setFlag(tag);
        new LrcFileLoadTask(this, tag).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, lrcFile, null);
    }

    /** Downloads LRC text (UTF-8) and loads it. */
    public void loadLrcByUrl(String lrcUrl) {
        reset();
        if (TextUtils.isEmpty(lrcUrl)) {
            return;
        }
        // The url is the tag; the task receives the url and the charset name.
        setFlag(lrcUrl);
        new LrcTextLoadTask(this, lrcUrl).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, lrcUrl, "utf-8");
    }

    /** Moves the highlight to the line of this play time (ms). */
    public void updateTime(long time) {
        if (!hasLrc()) {
            return;
        }
        // While the timeline is shown the user owns the scroll, so only the highlight moves;
        // otherwise the view animates to the new line. Nothing happens if the line is unchanged.
        int line = findShowLine(time);
        if (line != currentLine) {
            currentLine = line;
            if (!isShowTimeline) {
                smoothScrollTo(line);
            } else {
                invalidate();
            }
        }
    }

    /** The line nearest the middle of the view. */
    public int getCenterLine() {
        // Picks the line whose centring offset is closest to the current offset. Ties go to the
        // earlier line because the test is strict, and with no lyrics the result is 0.
        int center = 0;
        float minDistance = Float.MAX_VALUE;
        for (int i = 0; i < lrcEntryList.size(); i++) {
            float distance = Math.abs(offset - getOffset(i));
            if (distance < minDistance) {
                minDistance = distance;
                center = i;
            }
        }
        return center;
    }

    /**
     * Binary search for the last entry whose time is at or before time. With times 1000, 5000 and
     * 9000, time 6000 hits middle 1 and returns 1, since 9000 > 6000. Time 20000 moves left to 2
     * and returns the last entry, 2. Time 500 narrows right to -1 and falls out to return 0.
     */
    private int findShowLine(long time) {
        int left = 0;
        int right = lrcEntryList.size();
        while (left <= right) {
            int middle = (left + right) / 2;
            // Once left reaches size, middle is past the end, so the last line is returned.
            if (middle >= lrcEntryList.size()) {
                return lrcEntryList.size() - 1;
            }
            long middleTime = lrcEntryList.get(middle).getTime();
            if (time < middleTime) {
                right = middle - 1;
            } else {
                if (middle + 1 >= lrcEntryList.size() || time < lrcEntryList.get(middle + 1).getTime()) {
                    return middle;
                }
                left = middle + 1;
            }
        }
        return 0;
    }

    private void reset() {
        // Stops any scroll and cancels a pending timeline hide before clearing, so neither acts on
        // the old lyrics.
        scroller.forceFinished(true);
        isShowTimeline = false;
        isTouching = false;
        isFling = false;
        removeCallbacks(hideTimelineRunnable);
        lrcEntryList.clear();
        layouts.clear();
        offset = 0;
        currentLine = 0;
        invalidate();
    }

    /** Offset that centres the given line. */
    private float getOffset(int line) {
        // Layouts are rebuilt lazily here, so the heights used always match the current entries.
        if (layouts.size() != lrcEntryList.size()) {
            buildLayouts();
        }
        float result = 0;
        for (int i = 1; i <= line && i < layouts.size(); i++) {
            result -= (layouts.get(i - 1).getHeight() + layouts.get(i).getHeight()) / 2f + dividerHeight;
        }
        return result;
    }

    private void onLrcLoaded(List<LrcEntry> entries) {
        lrcEntryList.clear();
        if (entries != null) {
            lrcEntryList.addAll(entries);
        }
        buildLayouts();
        offset = 0;
        currentLine = 0;
        invalidate();
    }

    private void buildLayouts() {
        layouts.clear();
        // Before measuring, the width is 0, so at least 1 px is used; onSizeChanged rebuilds with
        // the real width.
        int width = Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight());
        for (LrcEntry entry : lrcEntryList) {
            String text = entry.getText() == null ? "" : entry.getText();
            layouts.add(new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false));
        }
    }

    private void smoothScrollTo(int line) {
        float target = getOffset(line);
        scroller.forceFinished(true);
        // Scroller works in ints, so the start and distance are truncated to whole pixels; the
        // scroll takes 300 ms.
        scroller.startScroll(0, (int) offset, 0, (int) (target - offset), 300);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Line wrapping depends on width, so layouts are rebuilt and the offset is recomputed to
        // keep the current line centred.
        buildLayouts();
        if (hasLrc()) {
            offset = getOffset(currentLine);
        }
    }

    @Override
    public void computeScroll() {
        // Copies each animation step into offset and redraws until the scroller finishes.
        if (scroller.computeScrollOffset()) {
            offset = scroller.getCurrY();
            invalidate();
        } else if (isFling) {
            isFling = false;
            if (hasLrc() && !isTouching) {
                postDelayed(hideTimelineRunnable, TIMELINE_KEEP_TIME);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            isTouching = false;
            // A release without a fling snaps straight to the nearest line and schedules the hide;
            // a fling is finished in computeScroll instead.
            if (hasLrc() && !isFling) {
                offset = getOffset(getCenterLine());
                invalidate();
                postDelayed(hideTimelineRunnable, TIMELINE_KEEP_TIME);
            }
        }
        // The detector still receives every event, including the up event handled above.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float left = getPaddingLeft();
        if (!hasLrc()) {
            // With no lyrics only the label is drawn, in the highlight colour, centred like a
            // lyric line.
            textPaint.setColor(currentColor);
            StaticLayout layout = new StaticLayout(label, textPaint, Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight()),
                    Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            drawLayout(canvas, layout, left, centerY);
            return;
        }
        if (layouts.size() != lrcEntryList.size()) {
            buildLayouts();
        }
        int centerLine = getCenterLine();
        if (isShowTimeline) {
            canvas.drawLine(left, centerY, getWidth() - getPaddingRight(), centerY, timelinePaint);
            canvas.save();
            // Places the play circle against the right padding, vertically centred on the
            // timeline.
            canvas.translate(getWidth() - getPaddingRight() - playDrawable.getBounds().width(), centerY - playDrawable.getBounds().height() / 2f);
            playDrawable.draw(canvas);
            canvas.restore();
        }
        float y = centerY + offset;
        for (int i = 0; i < layouts.size(); i++) {
            StaticLayout layout = layouts.get(i);
            if (i > 0) {
                y += (layouts.get(i - 1).getHeight() + layout.getHeight()) / 2f + dividerHeight;
            }
            // Lines fully outside the view are skipped, but y still grows, so later lines stay in
            // place.
            if (y + layout.getHeight() < 0 || y - layout.getHeight() > getHeight()) {
                continue;
            }
            // The playing line is highlighted, and so is the line under the timeline while it is
            // shown.
            textPaint.setColor(i == currentLine || (isShowTimeline && i == centerLine) ? currentColor : normalColor);
            drawLayout(canvas, layout, left, y);
        }
    }

    private void drawLayout(Canvas canvas, StaticLayout layout, float x, float centerY) {
        canvas.save();
        // Shifts the layout up by half its height so its middle lands on centerY; horizontal
        // centring comes from ALIGN_CENTER within the padded width.
        canvas.translate(x, centerY - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a pending hide so the runnable does not run after the view is detached.
        removeCallbacks(hideTimelineRunnable);
        super.onDetachedFromWindow();
    }

    /** Scrolls to a line (LrcAutoScrollRunnable, when the timeline hides). */
    static void scrollToLine(QingLrcView view, int line) {
        view.smoothScrollTo(line);
    }

    /** The offset of a line (LrcGestureListener). */
    static float offsetOfLine(QingLrcView view, int line) {
        return view.getOffset(line);
    }

    /** Takes parsed lyrics (the load tasks). */
    static void deliverLoadedLrc(QingLrcView view, List<LrcEntry> entries) {
        view.onLrcLoaded(entries);
    }
}
