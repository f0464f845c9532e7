/*
 * Gives every RecyclerView item a right gap of spacing pixels and only the first item a left gap
 * as well, so in a horizontal row the outer edges and the spaces between neighbours are all equal.
 */
package com.cydanor.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With spacing 8, item 0 gets 8 on both sides, while items 1, 2 and so on get 0 left and 8
        // right. An item whose adapter position is unknown takes the else branch.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = spacing;
            outRect.right = spacing;
        } else {
            outRect.left = 0;
            outRect.right = spacing;
        }
    }
}
