/*
 * Debounced click handler from the LiveWatchPcActivity view binding that forwards the tapped view
 * to onViewClicked; the base class drops repeat taps that come too quickly.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class WatchPcPlayClickListener extends DebouncingOnClickListener {
    final LiveWatchPcActivity_ViewBinding binding;
    final LiveWatchPcActivity activity;

    WatchPcPlayClickListener(LiveWatchPcActivity_ViewBinding watchPcActivity_viewBinding, LiveWatchPcActivity watchPcActivity) {
        binding = watchPcActivity_viewBinding;
        activity = watchPcActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
