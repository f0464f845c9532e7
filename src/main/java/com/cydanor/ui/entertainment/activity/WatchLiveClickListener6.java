/*
 * Butter Knife debouncing listener that forwards the clicked view to
 * WatchLiveActivity.onViewClicked so it can branch on the id. Repeat clicks are dropped until the
 * main thread re-enables it.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveClickListener6 extends DebouncingOnClickListener {
    final WatchLiveActivity_ViewBinding binding;
    final WatchLiveActivity target;

    WatchLiveClickListener6(WatchLiveActivity_ViewBinding liveActivity_ViewBinding, WatchLiveActivity liveActivity) {
        binding = liveActivity_ViewBinding;
        target = liveActivity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
