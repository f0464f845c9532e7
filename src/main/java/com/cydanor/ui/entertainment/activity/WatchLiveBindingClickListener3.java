/*
 * Debounced ButterKnife click listener that passes the clicked view to
 * WatchLiveActivity.onViewClicked, which picks the action by the view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveBindingClickListener3 extends DebouncingOnClickListener {

    final WatchLiveActivity_ViewBinding binding;

    final WatchLiveActivity activity;

    WatchLiveBindingClickListener3(WatchLiveActivity_ViewBinding binding, WatchLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
