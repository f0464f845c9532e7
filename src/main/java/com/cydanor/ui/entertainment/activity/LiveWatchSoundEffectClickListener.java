/*
 * Built with a LiveWatchActivity_ViewBinding and its activity; the base class's onClick applies
 * the debounce and only then calls doClick, which passes the tapped view on unchanged.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click binding that forwards debounced clicks to LiveWatchActivity.onViewClicked.
 */
class LiveWatchSoundEffectClickListener extends DebouncingOnClickListener {
    final LiveWatchActivity_ViewBinding binding;
    final LiveWatchActivity activity;

    LiveWatchSoundEffectClickListener(LiveWatchActivity_ViewBinding binding, LiveWatchActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
