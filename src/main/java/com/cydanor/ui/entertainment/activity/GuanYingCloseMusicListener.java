/*
 * Click listener that takes a GuanYingWatchLiveActivity_ViewBinding and its activity. Each
 * debounced click calls the activity's onCloseMusic without looking at the clicked view. The
 * binding field is only stored.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingCloseMusicListener extends DebouncingOnClickListener {

    final com.cydanor.ui.entertainment.activity.GuanYingWatchLiveActivity activity;

    final GuanYingWatchLiveActivity_ViewBinding binding;

    GuanYingCloseMusicListener(GuanYingWatchLiveActivity_ViewBinding bindingArg, GuanYingWatchLiveActivity activityArg) {
        super();
        this.binding = bindingArg;
        this.activity = activityArg;
    }

    @Override
    public void doClick(View view) {
        this.activity.onCloseMusic();
    }
}
