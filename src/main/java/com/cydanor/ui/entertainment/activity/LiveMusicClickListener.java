/*
 * Debounced click listener that passes the tapped view to LiveMusicActivity.onViewClicked, so the
 * activity chooses the action by view. The stored binding is never read by doClick.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveMusicClickListener extends DebouncingOnClickListener {
    final LiveMusicActivity_ViewBinding binding;
    final LiveMusicActivity activity;

    LiveMusicClickListener(LiveMusicActivity_ViewBinding liveMusicActivity_ViewBinding, LiveMusicActivity musicActivity) {
        this.binding = liveMusicActivity_ViewBinding;
        this.activity = musicActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
