/*
 * Debounced click handler for WatchLiveActivity's view binding; each click let through by
 * DebouncingOnClickListener's repeat filter goes to the activity's onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveClickListener extends DebouncingOnClickListener {

    final WatchLiveActivity_ViewBinding binding;
    final WatchLiveActivity activity;

    WatchLiveClickListener(WatchLiveActivity_ViewBinding watchLiveActivity_viewBinding, WatchLiveActivity watchLiveActivity) {
        binding = watchLiveActivity_viewBinding;
        activity = watchLiveActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
