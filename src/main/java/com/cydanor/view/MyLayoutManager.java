/*
 * A vertical linear layout with page snapping for full-screen player pages. It reports page
 * changes to a PlayerStateListener. scrollVerticallyBy records the sign of the latest scroll, and
 * the attach, detach and idle callbacks read it to tell the listener the direction. Each callback
 * does nothing while no listener is present.
 */
package com.cydanor.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cydanor.listener.PlayerStateListener;

public class MyLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {
    private PagerSnapHelper snapHelper;
    private PlayerStateListener pageListener;
    private int lastScrollDy;

    /**
     * A null context is passed, and the orientation stays vertical by default.
     */
    protected MyLayoutManager() {
        super(null);
        snapHelper = new PagerSnapHelper();
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        // Removing before adding stops a repeated attach from registering this listener twice.
        view.removeOnChildAttachStateChangeListener(this);
        view.addOnChildAttachStateChangeListener(this);
        snapHelper.attachToRecyclerView(view);
        super.onAttachedToWindow(view);
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        // A positive dy means scrolling toward later items. Before any scroll, lastScrollDy is 0,
        // so attach reports false.
        if (lastScrollDy > 0) {
            if (pageListener != null) {
                pageListener.onProgressChanged(getPosition(view), true);
            }
        } else {
            if (pageListener != null) {
                pageListener.onProgressChanged(getPosition(view), false);
            }
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {
        // Unlike attach, detach treats 0 as forward, so before any scroll it reports true.
        if (lastScrollDy >= 0) {
            if (pageListener != null) {
                pageListener.onPlayerStateChanged(true, getPosition(view));
            }
        } else {
            if (pageListener != null) {
                pageListener.onPlayerStateChanged(false, getPosition(view));
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // This finds the page the snap helper settled on. A null result, for example with no
            // children, skips the report.
            View view = snapHelper.findSnapView(this);
            if (view == null) {
                return;
            }
            int playPosition = getPosition(view);
            if (pageListener != null) {
                // The second argument is true only on the last page: with 5 items, snapping to
                // position 4 passes true.
                pageListener.onProgressChanged(playPosition, playPosition == getItemCount() - 1);
            }
        }
        super.onScrollStateChanged(state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // This is recorded before super, because children attach and detach while super fills, and
        // those callbacks must see this scroll's direction.
        lastScrollDy = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
