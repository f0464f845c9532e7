/*
 * Shows one child per adapter item, in rows that wrap when the next tag would pass the right
 * padding edge. setAdapter registers a data observer, so every change rebuilds all children and
 * the parallel checked list from scratch. Starting selection comes from the adapter when it also
 * implements FlowAdapter. A tap goes through onTagClick, which updates checked and the child's
 * selected state at the same index and then reports getSelectedList. onLayout applies the same
 * wrapping test as onMeasure, against the width it is laid out in.
 */
package com.cydanor.view.flowlayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags from a ListAdapter laid out in wrapping rows. Taps select tags as the checked mode says
 * (none, one, or several) and the listener hears the selected positions.
 */
public class FlowTagLayout extends ViewGroup {
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter adapter;
    private int tagCheckMode = FLOW_TAG_CHECKED_NONE;
    private OnTagSelectedListener onTagSelectListener;
    /**
     * One entry per child, in child order; reloadData fills both together, so index i here and
     * getChildAt(i) describe the same tag.
     */
    private final List<Boolean> checked = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reloadData();
        }
    };

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTagCheckedMode(int mode) {
        this.tagCheckMode = mode;
    }

    public int getTagCheckedMode() {
        return tagCheckMode;
    }

    public void setOnTagSelectListener(OnTagSelectedListener listener) {
        this.onTagSelectListener = listener;
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            // Unregistering from the old adapter stops its later changes from rebuilding this
            // layout.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Runs for a null adapter too, which leaves the layout empty.
        reloadData();
    }

    /** Positions selected now, in order. */
    public List<Integer> getSelectedList() {
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < checked.size(); i++) {
            if (checked.get(i)) {
                selected.add(i);
            }
        }
        return selected;
    }

    /**
     * Unlike a tap, this clears the selection without calling the listener.
     */
    public void clearAllOption() {
        for (int i = 0; i < checked.size(); i++) {
            checked.set(i, false);
            getChildAt(i).setSelected(false);
        }
    }

    private void reloadData() {
        // Every reload starts over: old children and all selection state are dropped, so
        // selections made by taps are lost when the adapter reports a change.
        removeAllViews();
        checked.clear();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View child = adapter.getView(i, null, this);
            // Adapters that do not implement FlowAdapter start with nothing selected.
            boolean selected = adapter instanceof FlowAdapter && ((FlowAdapter) adapter).isSelectedByDefault(i);
            checked.add(selected);
            child.setSelected(selected);
            // MarginLayoutParams are needed because onMeasure and onLayout cast every child's
            // params to that type.
            addView(child, new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is a per-iteration final copy of i, so each listener reports its
                    // own tag.
                    onTagClick(position);
                }
            });
        }
    }

    /**
     * In single mode, tapping the selected tag leaves none selected, and tapping another tag moves
     * the selection. In none mode nothing changes, but the listener is still called with the
     * unchanged selection.
     */
    private void onTagClick(int position) {
        if (tagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            // The new state is read before the loop clears everything. Reading it afterwards would
            // make every tap select.
            boolean now = !checked.get(position);
            for (int i = 0; i < checked.size(); i++) {
                checked.set(i, false);
                getChildAt(i).setSelected(false);
            }
            checked.set(position, now);
            getChildAt(position).setSelected(now);
        } else if (tagCheckMode == FLOW_TAG_CHECKED_MULTI) {
            boolean now = !checked.get(position);
            checked.set(position, now);
            getChildAt(position).setSelected(now);
        }
        if (onTagSelectListener != null) {
            onTagSelectListener.onTagSelected(this, getSelectedList());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an UNSPECIFIED width, every tag stays in one row.
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // lineWidth > 0 stops a tag wider than the row from leaving an empty row before it.
            // Example: maxWidth 100 and tags 60 and 50 wide give two rows, and the height is the
            // sum of both row heights.
            if (bounded && lineWidth + w > maxWidth && lineWidth > 0) {
                totalHeight += lineHeight;
                widest = Math.max(widest, lineWidth);
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // The last row is never closed inside the loop, so its height and width are added here.
        totalHeight += lineHeight;
        widest = Math.max(widest, lineWidth);
        // resolveSize takes the spec size for EXACTLY, the smaller of the two for AT_MOST, and the
        // wanted size for UNSPECIFIED.
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x > getPaddingLeft() lets a too-wide first tag of a row stay on that row instead of
            // wrapping forever.
            if (x + lp.leftMargin + w + lp.rightMargin > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + w, top + h);
            x += lp.leftMargin + w + lp.rightMargin;
            // Row height includes the vertical margins, matching the h that onMeasure sums.
            lineHeight = Math.max(lineHeight, h + lp.topMargin + lp.bottomMargin);
        }
    }

    /**
     * These overrides give children added from XML or addView MarginLayoutParams, which the
     * measure and layout casts need.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
