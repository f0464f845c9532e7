/*
 * Debounced click handler from the LiveActivity view binding that starts the chorus flow through
 * onStartChorusClicked. The tapped view is not passed on, and rapid repeat taps are swallowed.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class StartChorusClickListener extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    StartChorusClickListener(LiveActivity_ViewBinding liveActivity_viewBinding, LiveActivity liveActivity) {
        binding = liveActivity_viewBinding;
        activity = liveActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onStartChorusClicked();
    }
}
