package com.cydanor.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Horizontal layout that places items left to right. While looping is true it wraps from the last
 * item back to the first, and the other way round, during scrolling.
 */
public class LooperLayoutManager extends RecyclerView.LayoutManager {
    private final boolean infinite;
    private boolean lastPageFull = false;
    private float remainingSpace = 0f;
    private boolean looping = true;

    public LooperLayoutManager() {
        this.infinite = false;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items, every view is removed and nothing is laid out.
        if (getItemCount() <= 0) {
            removeAndRecycleAllViews(recycler);
            return;
        }

        // The pre-layout pass is skipped, so no predictive item animations are laid out.
        if (state.isPreLayout()) {
            return;
        }

        // Every full layout restarts from position 0, which drops the current scroll offset.
        detachAndScrapAttachedViews(recycler);
        fillItems(recycler, true);
    }

    /**
     * Adds items from position 0 until their total width passes the parent width. With layout
     * false the views are only measured and go back to the recycler; the call serves to recompute
     * remainingSpace. Example:
     * parent 1080 with three 300-wide items gives remainingSpace 180.
     */
    private void fillItems(RecyclerView.Recycler recycler, boolean layout) {
        int offsetX = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            if (layout) {
                addView(view);
            }
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);

            if (layout) {
                layoutDecorated(view, offsetX, 0, offsetX + width, height);
            } else {
                recycler.recycleView(view);
            }

            offsetX += width;

            // Stops at the first item that overflows, so remainingSpace is non-zero only when
            // every item fits.
            if (offsetX > getWidth()) {
                lastPageFull = true;
                remainingSpace = 0f;

                return;
            } else {
                lastPageFull = false;
                remainingSpace = getWidth() - offsetX;
            }
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // At most one new view is added per call, at the edge being scrolled toward. Returning 0
        // stops the scroll.
        int scrolled = fillScrollGap(dx, recycler, state);

        if (scrolled == 0) {
            return 0;
        }

        // Translate the children on screen
        offsetChildrenHorizontal(scrolled * -1);
        recycleOffscreenViews(dx, recycler, state);

        return scrolled;
    }

    /**
     * A view is recycled only when it lies entirely past the edge it is moving away from.
     */
    private void recycleOffscreenViews(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {

        for (int i = getChildCount() - 1; i >= 0; i--) {
            View view = getChildAt(i);

            if (view == null) {
                continue;
            }

            if (dx > 0) {
                if (view.getRight() < 0) {
                    removeAndRecycleView(view, recycler);
                }
            } else {
                if (view.getLeft() > getWidth()) {
                    removeAndRecycleView(view, recycler);
                }
            }
        }
    }

    private int fillScrollGap(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        View nextView = null;
        int edge = 0;

        if (dx > 0) {
            View lastChild = getChildAt(getChildCount() - 1);

            if (lastChild == null) {
                return 0;
            }

            int lastPos = getPosition(lastChild);
            edge = lastChild.getRight();
            // Amount of empty space to the right of the last child view
            int gap = getWidth() - edge;
            // A new view is needed only while the last child's right edge is inside the parent.
            if (gap > 0)
            // Figure out what to do with the scroll
                if (lastPos == getItemCount() - 1) {
                    if (looping) {
                        // Last item, we have to layout the first view accounting for the
                        // remaining space after the last view
                        fillItems(recycler, false);
                        nextView = recycler.getViewForPosition(0);
                        // The first item keeps the same gap after the last one. Example: the last
                        // child ends at 900 and remainingSpace is 180, so item 0 starts at 1080.
                        edge += remainingSpace;
                    } else {
                        dx = 0;
                    }
                } else {
                    nextView = recycler.getViewForPosition(lastPos + 1);
                }
        } else { // Scrolling to the left.
            View firstChild = getChildAt(0);

            if (firstChild == null) {
                return 0;
            }

            int firstPos = getPosition(firstChild);
            edge = firstChild.getLeft();
            // A new view is needed only while the first child's left edge is on screen.
            if (edge >= 0) {
                if (firstPos == 0) {
                    if (looping) {
                        // Scrolling to the left has reached the first view, so grab the last view
                        // in preparation to scroll it into place
                        nextView = recycler.getViewForPosition(getItemCount() - 1);
                        // Recomputes the space left after the last page
                        fillItems(recycler, false);
                        // We leave a gap equal to the layout space left the last page
                        edge -= remainingSpace;
                    } else {
                        dx = 0;
                    }
                } else {
                    nextView = recycler.getViewForPosition(firstPos - 1);
                }
            }
        }

        // Nothing to add: dx is returned unchanged, or as 0 at a non-looping end.
        if (nextView == null) return dx;

        if (dx > 0) {
            addView(nextView);
        } else {
            // Inserting at index 0 keeps getChildAt(0) as the leftmost child.
            addView(nextView, 0);
        }

        measureChildWithMargins(nextView, 0, 0);
        int width = getDecoratedMeasuredWidth(nextView);

        if (dx > 0) {
            layoutDecorated(nextView, edge, 0, edge + width, getDecoratedMeasuredHeight(nextView));
        } else {
            // The new view's right edge meets the current left edge.
            layoutDecorated(nextView, edge - width, 0, edge, getDecoratedMeasuredHeight(nextView));
        }

        return dx;
    }
}
