/*
 * Makes a LinearLayoutManager behave as a one-page-at-a-time pager. A PagerSnapHelper attached
 * together with the RecyclerView snaps scrolling to single items. A child-attach listener is
 * registered for as long as the manager stays attached. When scrolling settles to idle with
 * exactly one child laid out, the snapped position and whether it is the last item go to the
 * PlayerStateListener. The latest scroll delta on either axis is kept in scrollDelta.
 */
package com.cydanor.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cydanor.listener.PlayerStateListener;

/**
 * @title: ViewPagerLayoutManager
 * @description: Pager Layout Manager
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    /**
     * Created once in the constructor and added and removed with each attach and detach, so the
     * same instance can be unregistered later.
     */
    private final RecyclerView.OnChildAttachStateChangeListener childAttachListener;
    private RecyclerView mRecyclerView;
    private PagerSnapHelper snapHelper;
    PlayerStateListener pageListener;
    public ViewPagerLayoutManager(Context context, int direction) {
        super(context, direction, false);
        this.childAttachListener = new PagerAttachStateListener(this);
        this.initSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // attachToRecyclerView needs the RecyclerView, so the helper is created in the constructor
        // and attached only here.
        this.snapHelper.attachToRecyclerView(view);
        mRecyclerView = view;
        mRecyclerView.addOnChildAttachStateChangeListener(this.childAttachListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        view.removeOnChildAttachStateChangeListener(this.childAttachListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        View snapView;
        // The RecyclerView scroll states are 2 for settling, 1 for dragging and 0 for idle; only
        // idle leads to a report.
        switch (state) {
            case 2:
                snapHelper.findSnapView(this);
                break;
            case 1:
                snapView = snapHelper.findSnapView(this);
                break;
            case 0:
                snapView = this.snapHelper.findSnapView(this);
                if (this.getChildCount() < 0 || snapView == null) {
                    return;
                }
                int position = this.getPosition(snapView);
                // A report needs exactly one child on screen. Example: with 5 items snapped to
                // position 4, the listener gets onProgressChanged(4, true).
                if (this.pageListener != null && this.getChildCount() == 1) {
                    this.pageListener.onProgressChanged(position, position == this.getItemCount() - 1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds the dx or dy of the most recent scroll call, overwritten by each horizontal or
     * vertical scroll; its sign gives the scroll direction.
     */
    int scrollDelta;

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        this.scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    private void initSnapHelper() {
        this.snapHelper = new PagerSnapHelper();
    }

    public void setPageListener(PlayerStateListener listener) {
        this.pageListener = listener;
    }

}
