/*
 * Forwards debounced clicks from a view bound by WatchMusicActivity_ViewBinding to
 * WatchMusicActivity.onViewClicked, passing the clicked view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchMusicBackClickListener extends DebouncingOnClickListener {
    final WatchMusicActivity_ViewBinding binding;
    final WatchMusicActivity activity;

    WatchMusicBackClickListener(WatchMusicActivity_ViewBinding watchMusicActivity_viewBinding, WatchMusicActivity watchMusicActivity) {
        this.binding = watchMusicActivity_viewBinding;
        this.activity = watchMusicActivity;
    }

    /**
     * The base class lets only one of several rapid taps reach this method.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
