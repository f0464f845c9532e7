/*
 * Sends debounced clicks from a view bound by LiveActivity_ViewBinding to
 * LiveActivity.onViewClicked, passing the clicked view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveBindingChooseClickListener extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;
    LiveBindingChooseClickListener(LiveActivity_ViewBinding liveActivity_ViewBinding, LiveActivity liveActivity) {
        binding = liveActivity_ViewBinding;
        this.activity = liveActivity;
    }

    /**
     * Rapid repeat taps are filtered out by the base class before this runs.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
