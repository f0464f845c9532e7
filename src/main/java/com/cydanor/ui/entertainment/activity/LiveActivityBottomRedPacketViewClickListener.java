/*
 * Receives clicks from LiveActivity's bound views through ButterKnife; the base onClick clears its
 * static enabled flag and posts its re-enable, so taps during that frame never reach doClick.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced ButterKnife binding that hands every bound view to LiveActivity.onViewClicked.
 */
class LiveActivityBottomRedPacketViewClickListener extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveActivityBottomRedPacketViewClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
