/*
 * Forwards debounced clicks on WatchMusicActivity's bound views to onViewClicked; ButterKnife's
 * DebouncingOnClickListener filters rapid repeat clicks, and the stored binding is not read here.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WatchMusicClickListener extends DebouncingOnClickListener {
    final WatchMusicActivity_ViewBinding binding;
    final WatchMusicActivity activity;

     WatchMusicClickListener(WatchMusicActivity_ViewBinding binding, WatchMusicActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
         activity.onViewClicked(view);
    }
}
