/*
 * Touch listener for a RecyclerView that turns raw touches into item taps, item long presses and
 * taps on empty space. Every event goes to a gesture detector but is never intercepted, so the
 * list still scrolls and its children still get their touches. The detector's tap and long-press
 * handlers find the child under the touch point and pass its ViewHolder to the abstract methods.
 */
package com.cydanor.listener;

import android.support.annotation.NonNull;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * RecyclerView Item点击监听器
 * 根据需要重写onItemClick方法
 */
public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetectorCompat gestureDetector;
    private final RecyclerView recyclerView;

    /**
     * 构造函数
     *
     * @param recyclerView RecyclerView实例
     */
    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The gesture listener is an inner class and reads recyclerView through this instance, so
        // the field is assigned before the detector is built.
        this.gestureDetector = new GestureDetectorCompat(recyclerView.getContext(),
                new GestureListener());
    }

    // 手势监听器实现
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {

            // Looks up the child at the touch coordinates; null means the tap landed between or
            // past the items.
            View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (view != null) {
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(view);
                onItemClick(vh);
            } else {
                // 点击的是空白区域
                onEmptyAreaClick(e);
            }
            // Returning true tells the detector the tap was handled. It doesn't stop the event
            // from reaching the list, because onInterceptTouchEvent still returns false.
            return true;
        }


        @Override
        public void onLongPress(MotionEvent e) {
            View view = recyclerView.findChildViewUnder(e.getX(), e.getY());
            // A long press on empty space has no callback, unlike a single tap.
            if (view != null) {
                RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(view);
                onItemLongClick(vh);
            }
        }
    }

    /**
     * Item点击回调（子类实现具体逻辑）
     *
     * @param vh 被点击的ViewHolder
     */
    public abstract void onItemClick(RecyclerView.ViewHolder vh);
    public abstract void onEmptyAreaClick(MotionEvent e);

    /**
     * Item长按回调（子类实现具体逻辑）
     *
     * @param vh 被点击的ViewHolder
     */
    public abstract void onItemLongClick(RecyclerView.ViewHolder vh);


    // 监听器方法实现
    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        return false; // 不拦截事件，继续传递
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        // RecyclerView routes events here only after an intercept returns true. Since interception
        // always returns false, detection comes from onInterceptTouchEvent.
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
