/*
 * Debounced click handler from the LiveActivity view binding that hands the tapped view to
 * onViewClicked; taps repeated too quickly are dropped by the base class.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class LiveSwitchMusicViewClickListener extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveSwitchMusicViewClickListener(LiveActivity_ViewBinding liveActivity_viewBinding, LiveActivity liveActivity) {
        binding = liveActivity_viewBinding;
        activity = liveActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
