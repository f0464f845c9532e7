/*
 * Drives drag-to-reorder and drag-to-delete for a media grid in a RecyclerView inside a
 * NestedScrollView. Every move or removal is applied to both mediaList and parallelMediaList at
 * the same indices, keeping them aligned. Dropping an item in a zone near the bottom of the scroll
 * view removes it. An optional DragStateListener hears about drag start, delete-zone changes,
 * removals and drag end. Long-press dragging is off, so drags begin only through an explicit
 * startDrag call.
 */
package com.cydanor.view;

import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.ui.mine.adapter.GridPicAdapter;
import com.cydanor.utils.DensityUtils;

import java.util.Collections;
import java.util.List;

public class ItemTouchCallback extends ItemTouchHelper.Callback {
    private final GridPicAdapter adapter;
    private DragStateListener dragListener;
    private final List<LocalMedia> mediaList;
    private final List<LocalMedia> parallelMediaList;
    private final NestedScrollView scrollView;
    private int dragFlags;
    private int swipeFlags;
    /**
     * ItemTouchHelper asks for an animation duration when it animates a released view, so this
     * flag marks that the finger has let go; onChildDraw deletes only while it is set.
     */
    private boolean dragging;


    public ItemTouchCallback(GridPicAdapter adapter,
                             List<LocalMedia> mediaList, List<LocalMedia> parallelList, NestedScrollView scrollView) {
        this.adapter = adapter;
        this.mediaList = mediaList;
        this.parallelMediaList = parallelList;
        this.scrollView = scrollView;
    }

    private void resetDragState() {
        if (this.dragListener != null) {
            this.dragListener.setDeleteZoneActive(false);
            this.dragListener.setDragHidden(false);
        }

        this.dragging = false;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // Action state 2 is ItemTouchHelper.ACTION_STATE_DRAG, so the listener gets
        // setDragHidden(true) when a drag starts.
        if (2 == actionState && this.dragListener != null) {
            this.dragListener.setDragHidden(true);

        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        this.dragging = true;
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }

    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only a StaggeredGridLayoutManager sets four-way drag with no swipe; with any other
        // manager the fields keep earlier values, zero at first, so nothing can move.
        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            this.dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            this.swipeFlags = 0;
        }

        return ItemTouchHelper.Callback.makeMovementFlags(this.dragFlags, this.swipeFlags);
    }

    public boolean isLongPressDragEnabled() {
        return false;
    }

    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (this.dragListener == null) {
        } else {
            // Delete-zone height, assumed item height and bottom padding are given in dp and
            // converted to pixels for this screen.
            int zoneHeight = DensityUtils.dp2px(recyclerView.getContext(), 45.0F);
            int itemHeight = DensityUtils.dp2px(recyclerView.getContext(), 60.0F);
            int paddingBottom = DensityUtils.dp2px(recyclerView.getContext(), 10.0F);
            // the dragged item has reached the delete zone at the bottom of the scroll view
            if ((float) (this.scrollView.getHeight() - zoneHeight - viewHolder.itemView.getBottom() - itemHeight + this.scrollView.getScrollY() + paddingBottom) <= dY) {
                // For example, with pixel values of scroll height 1000, zone 90, item bottom 400,
                // item height 120, scroll offset 0 and padding 20, the threshold is
                // 1000-90-400-120+0+20 = 410, so a dY of 410 or more activates the zone.
                this.dragListener.setDeleteZoneActive(true);
                if (this.dragging) {
                    // The view is hidden before its row is removed.
                    viewHolder.itemView.setVisibility(View.INVISIBLE);
                    // Every read of the adapter position comes before notifyItemRemoved, so the
                    // listener and both lists all use the same index.
                    this.dragListener.onItemRemoved(viewHolder.getAdapterPosition());
                    this.mediaList.remove(viewHolder.getAdapterPosition());
                    this.parallelMediaList.remove(viewHolder.getAdapterPosition());
                    this.adapter.notifyItemRemoved(viewHolder.getAdapterPosition());
                    this.resetDragState();
                    return;
                }
            } else {
                // Visibility 4 is View.INVISIBLE; leaving the zone calls setDragHidden(false) for
                // such a view.
                if (4 == viewHolder.itemView.getVisibility()) {
                    this.dragListener.setDragHidden(false);
                }

                this.dragListener.setDeleteZoneActive(false);
            }

            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    public boolean onMove(@NonNull RecyclerView view, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        // The last slot stays fixed: with 5 items, moves to or from index 4 change nothing yet
        // still return true.
        if (toPosition != (this.mediaList.size() - 1) && (this.mediaList.size() - 1) != fromPosition) {

            int i;
            if (fromPosition < toPosition) {
                // Adjacent swaps carry the item one step at a time, e.g. 1 to 3 swaps (1,2) then
                // (2,3), keeping the others in order.
                for (i = fromPosition; i < toPosition; ++i) {
                    Collections.swap(this.mediaList, i, i + 1);
                    Collections.swap(this.parallelMediaList, i, i + 1);
                }
            } else {
                for (i = fromPosition; i > toPosition; --i) {
                    Collections.swap(this.mediaList, i, i - 1);
                    Collections.swap(this.parallelMediaList, i, i - 1);
                }
            }

            this.adapter.notifyItemMoved(fromPosition, toPosition);
        }

        return true;
    }


    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    public void setDragListener(DragStateListener dragListener) {
        this.dragListener = dragListener;
    }


    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // After every drag, all items are rebound, the drag state is reset and the listener is
        // told the drag finished.
        this.adapter.notifyDataSetChanged();
        this.resetDragState();
        if (this.dragListener != null) {
            this.dragListener.onDragFinished();
        }

    }


    public interface DragStateListener {

        void setDragHidden(boolean dragHidden);

        void onItemRemoved(int removedItemPosition);

        void onDragFinished();

        void setDeleteZoneActive(boolean active);
    }

}
