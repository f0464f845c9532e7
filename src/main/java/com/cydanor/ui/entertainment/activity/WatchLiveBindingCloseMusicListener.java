/*
 * Debounced click listener from WatchLiveActivity_ViewBinding. It ignores the clicked view and
 * calls WatchLiveActivity.onCloseMusic. The binding field is not read here.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchLiveBindingCloseMusicListener extends DebouncingOnClickListener {
    final WatchLiveActivity activity;
    final WatchLiveActivity_ViewBinding binding;

    WatchLiveBindingCloseMusicListener(WatchLiveActivity_ViewBinding binding, WatchLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCloseMusic();
    }
}
