/*
 * Debounced click listener from LivePcActivity_ViewBinding that sends the clicked view to
 * LivePcActivity.onViewClicked. The kept binding reference is unused in this class.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcBindingClickListenerTwo extends DebouncingOnClickListener {
    final LivePcActivity activity;
    final LivePcActivity_ViewBinding binding;

    LivePcBindingClickListenerTwo(LivePcActivity_ViewBinding binding, LivePcActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
