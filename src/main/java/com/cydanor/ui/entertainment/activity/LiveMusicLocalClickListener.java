/*
 * Debounced click handler that hands every click on its view to LiveMusicActivity.onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveMusicLocalClickListener extends DebouncingOnClickListener {
    private final LiveMusicActivity_ViewBinding binding;
    private final LiveMusicActivity activity;

    LiveMusicLocalClickListener(LiveMusicActivity_ViewBinding binding, LiveMusicActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed through as received, so the activity sees which bound view was
        // tapped.
        activity.onViewClicked(view);
    }
}
