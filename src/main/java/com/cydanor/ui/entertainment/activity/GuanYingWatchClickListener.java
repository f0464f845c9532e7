/*
 * Forwards debounced clicks on GuanYingWatchLiveActivity's bound views to its onViewClicked;
 * ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before doClick runs, and the
 * binding reference is only stored.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingWatchClickListener extends DebouncingOnClickListener {
    final GuanYingWatchLiveActivity_ViewBinding binding;
    final GuanYingWatchLiveActivity activity;

     GuanYingWatchClickListener(GuanYingWatchLiveActivity_ViewBinding binding, GuanYingWatchLiveActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }

    @Override
    public void doClick(View view) {
         activity.onViewClicked(view);
    }
}
