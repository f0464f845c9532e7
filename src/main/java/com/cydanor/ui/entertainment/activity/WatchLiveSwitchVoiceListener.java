/*
 * Debounced click listener created by WatchLiveActivity_ViewBinding that ignores the clicked view
 * and calls onSwitchVoiceClicked on the activity. The stored binding is unused.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveSwitchVoiceListener extends DebouncingOnClickListener {
    final WatchLiveActivity activity;
    final WatchLiveActivity_ViewBinding binding;

    WatchLiveSwitchVoiceListener(WatchLiveActivity_ViewBinding binding, WatchLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onSwitchVoiceClicked();
    }
}
