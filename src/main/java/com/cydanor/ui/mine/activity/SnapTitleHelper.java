/*
 * Pager snap helper that rewrites PreviewImageActivity's title as a page counter each time a fling
 * picks a target page. It then returns the parent's snap position unchanged, so snapping behaviour
 * is not altered.
 */
package com.cydanor.ui.mine.activity;

import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

class SnapTitleHelper extends PagerSnapHelper {
    final PreviewImageActivity activity;

    SnapTitleHelper(PreviewImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        final int position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        if (activity.mTvTitle == null) {
            return position;
        }
        // 1-based page number, clamped to the list size
        int currentPosition = activity.picList.size();
        // Position 0 or less (RecyclerView.NO_POSITION is -1) shows 1, position 3 of 5 shows 4,
        // and any position at or past the size shows the size.
        if (position < 1) {
            currentPosition = 1;
        } else if (position < currentPosition) {
            currentPosition = position + 1;
        }
        activity.mTvTitle.setText("(" + currentPosition + "/" + activity.picList.size() + ")");
        return position;
    }
}
