/*
 * Holds the LiveWatchActivity view binding and its activity. Each debounced click hands the
 * clicked view to onViewClicked, which chooses what to do based on that view. The binding field is
 * not read here.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// LiveWatchActivity_ViewBinding 的点击监听，转发到 onViewClicked。
class LiveWatchViewClickListener extends DebouncingOnClickListener {
    final com.cydanor.ui.entertainment.activity.LiveWatchActivity activity;
    final LiveWatchActivity_ViewBinding binding;

    LiveWatchViewClickListener(LiveWatchActivity_ViewBinding viewBinding, LiveWatchActivity liveWatchActivity) {
        super();
        this.binding = viewBinding;
        this.activity = liveWatchActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
