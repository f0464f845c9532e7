/*
 * Grid layout manager that measures the RecyclerView from its items instead of the parent's
 * bounds. onMeasure calls measureItem once per adapter position, adds one item size per row
 * (vertical) or per column (horizontal) along the scroll axis and takes the cross-axis size from
 * the first item; an EXACTLY spec still overrides the result.
 */
package com.cydanor.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class FullyGridLayoutManager extends GridLayoutManager {


    /**
     * Scratch output reused by measureItem on every call; holds width then height, margins
     * included.
     */
    private final int[] itemSize = new int[2];

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }


    /**
     * Leaves outSize unchanged when index is not below the item count or measuring throws;
     * otherwise it measures a recycled item view against the padded specs, writes its size with
     * margins, and returns the view to the recycler.
     */
    private void measureItem(RecyclerView.Recycler recycler, RecyclerView.State state, int index, int widthSpec, int heightSpec, int[] outSize) {

        if (index < state.getItemCount())
        try {
            final View view = recycler.getViewForPosition(0);
            if(view != null) {
                final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                final int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                        getPaddingLeft() + getPaddingRight(), lp.width);
                final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                        getPaddingTop() + getPaddingBottom(), lp.height);
                view.measure(childWidthSpec, childHeightSpec);
                outSize[0] = view.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                outSize[1] = view.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
                recycler.recycleView(view);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);

        int width = 0;
        int height = 0;
        final int itemCount = getItemCount();
        final int spanCount = getSpanCount();
        for(int i = 0; i < itemCount; ++i) {
            measureItem(recycler, state, i, View.MeasureSpec.makeMeasureSpec(i,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(i,
                    View.MeasureSpec.UNSPECIFIED), itemSize);

            // Every spanCount-th item starts a new row or column: vertical, spanCount 3, 7 items
            // each 100 by 50 start rows at i 0, 3 and 6, giving height 150 and width 100.
            if (getOrientation() == HORIZONTAL) {
                if (i % spanCount == 0) {
                    width = width + itemSize[0];
                }
                if (i == 0) {
                    height = itemSize[1];
                }
            } else {
                if (i % spanCount == 0) {
                    height = height + itemSize[1];
                }
                if (i == 0) {
                    width = itemSize[0];
                }
            }
        }
        // Only EXACTLY replaces the computed size; AT_MOST and UNSPECIFIED keep it, even above an
        // AT_MOST limit, and no items give 0.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
            case View.MeasureSpec.UNSPECIFIED:
        }

        setMeasuredDimension(width, height);

    }
}
