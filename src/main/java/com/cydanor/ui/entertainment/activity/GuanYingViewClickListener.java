/*
 * Sends debounced clicks to the live-watching activity's onViewClicked together with the clicked
 * view, so one listener can serve several views that the activity tells apart.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingViewClickListener extends DebouncingOnClickListener {
    final GuanYingWatchLiveActivity_ViewBinding binding;
    final GuanYingWatchLiveActivity activity;

    GuanYingViewClickListener(GuanYingWatchLiveActivity_ViewBinding binding, GuanYingWatchLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
