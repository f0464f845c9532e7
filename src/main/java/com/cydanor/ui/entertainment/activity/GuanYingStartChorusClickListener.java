/*
 * Butter Knife debouncing listener that forwards a click to
 * GuanYingWatchLiveActivity.onStartChorusClicked, whatever view was clicked. The base class drops
 * repeat clicks that arrive before it re-enables itself on the main thread.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingStartChorusClickListener extends DebouncingOnClickListener {
    final GuanYingWatchLiveActivity_ViewBinding binding;
    final GuanYingWatchLiveActivity target;

    GuanYingStartChorusClickListener(GuanYingWatchLiveActivity_ViewBinding guanYingWatchLiveActivity_ViewBinding, GuanYingWatchLiveActivity guanYingWatchLiveActivity) {
        binding = guanYingWatchLiveActivity_ViewBinding;
        target = guanYingWatchLiveActivity;
    }

    @Override
    public void doClick(View view) {
        target.onStartChorusClicked();
    }
}
