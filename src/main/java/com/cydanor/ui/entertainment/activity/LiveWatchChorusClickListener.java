/*
 * Butter Knife debouncing listener that calls LiveWatchActivity.onStartChorusClicked for any
 * click, ignoring the view. Repeat clicks are dropped until the main thread re-enables it.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchChorusClickListener extends DebouncingOnClickListener {
    final LiveWatchActivity_ViewBinding binding;
    final LiveWatchActivity target;

    LiveWatchChorusClickListener(LiveWatchActivity_ViewBinding liveActivity_ViewBinding, LiveWatchActivity liveActivity) {
        binding = liveActivity_ViewBinding;
        target = liveActivity;
    }

    @Override
    public void doClick(View view) {
        target.onStartChorusClicked();
    }
}
