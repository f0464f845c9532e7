/*
 * Debounced ButterKnife click listener that passes the clicked view to
 * LiveWatchPcActivity.onViewClicked, which picks the action by the view it receives.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchPcBindingClickListener4 extends DebouncingOnClickListener {

    final LiveWatchPcActivity_ViewBinding binding;

    final LiveWatchPcActivity activity;

    LiveWatchPcBindingClickListener4(LiveWatchPcActivity_ViewBinding binding, LiveWatchPcActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
