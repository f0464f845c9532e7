/*
 * Passes a debounced tap on a bound LiveWatchPcActivity view to onViewClicked. ButterKnife's
 * DebouncingOnClickListener filters quick repeat taps.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchPcClickListener6 extends DebouncingOnClickListener {
    final LiveWatchPcActivity_ViewBinding binding;
    final LiveWatchPcActivity activity;

    LiveWatchPcClickListener6(LiveWatchPcActivity_ViewBinding binding, LiveWatchPcActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
