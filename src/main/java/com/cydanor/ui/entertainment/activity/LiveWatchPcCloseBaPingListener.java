/*
 * Debounced click listener created by LiveWatchPcActivity_ViewBinding. It ignores which view was
 * clicked and calls the activity's onCloseBaPingClicked. The binding reference is not used here.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchPcCloseBaPingListener extends DebouncingOnClickListener {
    final LiveWatchPcActivity activity;
    final LiveWatchPcActivity_ViewBinding binding;

    LiveWatchPcCloseBaPingListener(LiveWatchPcActivity_ViewBinding binding, LiveWatchPcActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCloseBaPingClicked();
    }
}
