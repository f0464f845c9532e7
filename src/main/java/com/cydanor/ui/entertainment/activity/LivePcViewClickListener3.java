/*
 * Debounced handler created by the view binding. It passes the tapped view to
 * LivePcActivity.onViewClicked, and the base class swallows rapid repeat taps.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class LivePcViewClickListener3 extends DebouncingOnClickListener {
    final LivePcActivity_ViewBinding binding;
    final LivePcActivity activity;

    LivePcViewClickListener3(LivePcActivity_ViewBinding liveActivity_viewBinding, LivePcActivity liveActivity) {
        binding = liveActivity_viewBinding;
        activity = liveActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
