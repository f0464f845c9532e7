package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// WatchLiveActivity_ViewBinding 的点击监听，转发到 onViewClicked。
class WatchLiveViewClickListener extends DebouncingOnClickListener {
    final com.cydanor.ui.entertainment.activity.WatchLiveActivity activity;
    final WatchLiveActivity_ViewBinding binding;

    WatchLiveViewClickListener(WatchLiveActivity_ViewBinding viewBinding, WatchLiveActivity watchLiveActivity) {
        super();
        this.binding = viewBinding;
        this.activity = watchLiveActivity;
    }

    /**
     * Repeat taps are ignored until the base class re-enables itself, then the view goes to
     * WatchLiveActivity.onViewClicked.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
