package com.cydanor.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class PagerAttachStateListener implements RecyclerView.OnChildAttachStateChangeListener {
    final ViewPagerLayoutManager manager;

    PagerAttachStateListener(ViewPagerLayoutManager viewPagerLayoutManager) {
        this.manager = viewPagerLayoutManager;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // onStart (the first page is ready) fires whenever the attached child count is exactly one. That is normally
        // when the first page appears.
        if (manager.pageListener != null && manager.getChildCount() == 1) {
            manager.pageListener.onStart();
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        int position = manager.getPosition(view);
        // A scrollDelta of zero or more is reported as a forward release (true), and a negative
        // one as backward.
        if (manager.scrollDelta >= 0) {
            if (manager.pageListener != null) {
                manager.pageListener.onPlayerStateChanged(true, position);
            }
        } else {
            if (manager.pageListener != null) {
                manager.pageListener.onPlayerStateChanged(false, position);
            }
        }
    }
}
