/*
 * Takes a LiveWatchActivity_ViewBinding and its activity. On each debounced click it calls the
 * activity's onCloseMusic, whatever view was clicked. The binding is stored but not used here.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveWatchCloseMusicListener extends DebouncingOnClickListener {
    final com.cydanor.ui.entertainment.activity.LiveWatchActivity activity;
    final LiveWatchActivity_ViewBinding binding;

    LiveWatchCloseMusicListener(LiveWatchActivity_ViewBinding viewBinding, LiveWatchActivity liveWatchActivity) {
        super();
        this.binding = viewBinding;
        this.activity = liveWatchActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onCloseMusic();
    }
}
