/*
 * Replaces every layout params object the grid creates, whether default, converted or inflated
 * from XML, with one sized by DensityUtils.getColumnWidth, so item views cannot keep their own
 * sizes.
 */
package com.cydanor.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.cydanor.utils.DensityUtils;

/**
 * GridLayoutManager whose items are square cells of the column width with 6dp side margins.
 */
public class GalleryGridLayoutManager extends GridLayoutManager {

    public GalleryGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        int width = DensityUtils.getColumnWidth();
        RecyclerView.LayoutParams layoutParams = new GridLayoutManager.LayoutParams(width, width);
        layoutParams.leftMargin = DensityUtils.dpToPx(6.0F);
        layoutParams.rightMargin = DensityUtils.dpToPx(6.0F);

        return layoutParams;
    }

    public GalleryGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {

        // Converts first so the grid's own LayoutParams type is kept, then overwrites size and
        // margins.
        RecyclerView.LayoutParams layoutParams = super.generateLayoutParams(lp);
        layoutParams.height = layoutParams.width = DensityUtils.getColumnWidth();
        layoutParams.leftMargin = DensityUtils.dpToPx(6.0F);
        layoutParams.rightMargin = DensityUtils.dpToPx(6.0F);

        return layoutParams;
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        // Parses the XML attributes first, then passes the result through the overload above so
        // the column size and margins win over any declared size.
        RecyclerView.LayoutParams lp = super.generateLayoutParams(c, attrs);
        return generateLayoutParams(lp);
    }
}
