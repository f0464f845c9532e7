// Stand-in for FlowTagLayout (com.hhl.library): FlowTagLayout, a ViewGroup that lays the adapter's tag views out in
// wrapping rows and keeps none, one or many of them selected; clicks toggle the selection and tell the listener.
package com.hhl.library;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public class FlowTagLayout extends ViewGroup {

    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private int tagCheckMode = FLOW_TAG_CHECKED_NONE;
    private ListAdapter adapter;
    private d_2 onTagSelectListener;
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

    public void setTagCheckedMode(int tagMode) {
        this.tagCheckMode = tagMode;
    }

    public void setOnTagSelectListener(d_2 listener) {
        this.onTagSelectListener = listener;
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        reloadData();
    }

    /** Selects the tag at index (the only one in single mode). */
    public void setSelectIndex(int index) {
        if (index < 0 || index >= checked.size()) {
            return;
        }
        if (tagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            for (int i = 0; i < checked.size(); i++) {
                checked.set(i, false);
                getChildAt(i).setSelected(false);
            }
        }
        checked.set(index, true);
        getChildAt(index).setSelected(true);
    }

    private void reloadData() {
        removeAllViews();
        checked.clear();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View child = adapter.getView(i, null, this);
            boolean selected = tagCheckMode != FLOW_TAG_CHECKED_NONE && adapter instanceof b_2
                    && ((b_2) adapter).a(i);
            if (selected && tagCheckMode == FLOW_TAG_CHECKED_SINGLE && checked.contains(true)) {
                selected = false;
            }
            checked.add(selected);
            child.setSelected(selected);
            LayoutParams lp = child.getLayoutParams();
            addView(child, lp instanceof MarginLayoutParams ? lp : generateDefaultLayoutParams());
            child.setOnClickListener(v -> onTagClick(position));
        }
    }

    private void onTagClick(int position) {
        if (tagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            boolean wasChecked = checked.get(position);
            for (int i = 0; i < checked.size(); i++) {
                checked.set(i, false);
                getChildAt(i).setSelected(false);
            }
            checked.set(position, !wasChecked);
            getChildAt(position).setSelected(!wasChecked);
        } else if (tagCheckMode == FLOW_TAG_CHECKED_MULTI) {
            boolean now = !checked.get(position);
            checked.set(position, now);
            getChildAt(position).setSelected(now);
        }
        if (onTagSelectListener != null) {
            List<Integer> selected = new ArrayList<>();
            for (int i = 0; i < checked.size(); i++) {
                if (checked.get(i)) {
                    selected.add(i);
                }
            }
            // In none mode nothing is ever checked, so this stub tells the select listener of each
            // click with the clicked position as the only entry. The FlowTagLayout library does
            // not call its select listener in none mode; it sends those clicks to a separate tag
            // click listener instead.
            if (tagCheckMode == FLOW_TAG_CHECKED_NONE) {
                selected.add(position);
            }
            onTagSelectListener.a(this, selected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (bounded && lineWidth + cw > maxWidth && lineWidth > 0) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth += cw;
                lineHeight = Math.max(lineHeight, ch);
            }
        }
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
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
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x + cw > maxRight && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(),
                    y + lp.topMargin + child.getMeasuredHeight());
            x += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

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
}
