/*
 * Debounced click handler built with a view binding and its activity; each click that
 * DebouncingOnClickListener lets through goes to GuanYingWatchLiveActivity.onViewClicked with the
 * clicked view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingClickListener extends DebouncingOnClickListener {
    final GuanYingWatchLiveActivity_ViewBinding binding;
    final GuanYingWatchLiveActivity activity;

    GuanYingClickListener(GuanYingWatchLiveActivity_ViewBinding binding, GuanYingWatchLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
