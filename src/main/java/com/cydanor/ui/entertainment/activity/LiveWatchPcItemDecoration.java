/*
 * Spaces LiveWatchPcActivity's row of user icons by adding iconMarginPx to the right of every item
 * except the last.
 */
package com.cydanor.ui.entertainment.activity;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class LiveWatchPcItemDecoration extends RecyclerView.ItemDecoration {
    final LiveWatchPcActivity activity;

    LiveWatchPcItemDecoration(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // With five icons, positions 0 to 3 get the margin and position 4 stays flush. With an
        // empty list, size - 1 is -1, so a view with no adapter position also stays flush.
        if (parent.getChildAdapterPosition(view) != activity.userIconAdapter.getData().size() - 1) {
            outRect.right = activity.iconMarginPx;
        }
    }
}
