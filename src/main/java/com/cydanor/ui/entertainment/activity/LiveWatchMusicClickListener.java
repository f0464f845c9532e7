/*
 * Butter Knife click listener for LiveWatchActivity that hands each tap passing the debounce to
 * the activity's onViewClicked, with the tapped view as the only argument.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife debounces these clicks, so a rapid second tap is ignored.
 */
class LiveWatchMusicClickListener extends DebouncingOnClickListener {
    final LiveWatchActivity_ViewBinding binding;
    final LiveWatchActivity activity;

    LiveWatchMusicClickListener(LiveWatchActivity_ViewBinding binding, LiveWatchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
