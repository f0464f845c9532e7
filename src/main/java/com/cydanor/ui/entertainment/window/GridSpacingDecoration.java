/*
 * Splits the dialog's listPadding among grid columns so that each inner gap equals listPadding and
 * the outer edges get none. Every row after the first also gets a top offset. All values are read
 * from the dialog on each layout pass.
 */
package com.cydanor.ui.entertainment.window;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** OnlineLalaxingDialog 列表的网格间距装饰器 */
class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    final OnlineLalaxingDialog dialog;
    GridSpacingDecoration(OnlineLalaxingDialog onlineLalaxingDialog) {
        super();
        this.dialog = onlineLalaxingDialog;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int columnPos = position % dialog.spanCount;
        // With spanCount 3 and listPadding 30, the left/right offsets are 0/20 for column 0, 10/10
        // for column 1 and 20/0 for column 2, so each gap sums to 30. spanCount must be nonzero.
        outRect.left = (dialog.listPadding * columnPos) / dialog.spanCount;
        outRect.right = dialog.listPadding - (dialog.listPadding * (columnPos + 1)) / dialog.spanCount;
        if (position >= dialog.spanCount) {
            outRect.top = dialog.pageSize;
        }
    }
}
