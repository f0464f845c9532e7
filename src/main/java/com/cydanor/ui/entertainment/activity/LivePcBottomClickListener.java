/*
 * Debounced click handler built by the view binding that forwards the tapped view to
 * LivePcActivity.onViewClicked; the base class swallows rapid repeat taps.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class LivePcBottomClickListener extends DebouncingOnClickListener {
    final LivePcActivity_ViewBinding binding;
    final LivePcActivity activity;

    LivePcBottomClickListener(LivePcActivity_ViewBinding livePcActivity_viewBinding, LivePcActivity livePcActivity) {
    binding = livePcActivity_viewBinding;
    activity = livePcActivity;
}

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
