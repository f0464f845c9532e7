/*
 * ButterKnife debounced click listener that sends each doClick and its view to
 * LiveWatchPcActivity.onViewClicked. The binding reference is stored but not read by this class.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchPcViewClickListener5 extends DebouncingOnClickListener {
    final LiveWatchPcActivity_ViewBinding binding;
    final LiveWatchPcActivity activity;

    LiveWatchPcViewClickListener5(LiveWatchPcActivity_ViewBinding liveWatchPcActivity_ViewBinding, LiveWatchPcActivity activity) {
        this.binding = liveWatchPcActivity_ViewBinding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
