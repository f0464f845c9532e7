/*
 * ButterKnife debounced click listener that forwards each doClick, with the clicked view, to
 * LiveWatchPcActivity.onViewClicked. The binding reference is kept, but doClick never uses it.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchPcBindingClickListener3 extends DebouncingOnClickListener {
    final LiveWatchPcActivity_ViewBinding binding;
    final LiveWatchPcActivity activity;

    LiveWatchPcBindingClickListener3(LiveWatchPcActivity_ViewBinding liveWatchPcActivity_ViewBinding, LiveWatchPcActivity liveWatchPcActivity) {
        this.binding = liveWatchPcActivity_ViewBinding;
        this.activity = liveWatchPcActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
