/*
 * Relays taps on a view bound by LiveActivity_ViewBinding to LiveActivity.onViewClicked;
 * ButterKnife's debouncing base filters repeat taps before doClick runs.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife debounces repeat taps; each accepted click is passed to onViewClicked.
 */
class LiveActivityLuckCancelClickListener extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveActivityLuckCancelClickListener(LiveActivity_ViewBinding liveActivity_ViewBinding, LiveActivity liveActivity) {
        binding = liveActivity_ViewBinding;
        this.activity = liveActivity;
    }

    @Override
    public void doClick(View view) {
        // Passing the tapped view on lets one onViewClicked serve several listeners.
        this.activity.onViewClicked(view);
    }
}
