/*
 * ButterKnife click listener that forwards debounced taps on its bound view to
 * GuanYingWatchLiveActivity.onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingWatchLiveTapListener extends DebouncingOnClickListener {
    final GuanYingWatchLiveActivity_ViewBinding binding;
    final GuanYingWatchLiveActivity activity;

    GuanYingWatchLiveTapListener(GuanYingWatchLiveActivity_ViewBinding binding, GuanYingWatchLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity tells views apart by the view passed in, so one handler serves every bound
        // id.
        activity.onViewClicked(view);
    }
}
