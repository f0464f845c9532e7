/*
 * Debounced ButterKnife click listener that sends a click on its bound view to
 * GuanYingWatchLiveActivity.onVoiceControlClicked, whichever view was clicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingVoiceControlClickListener extends DebouncingOnClickListener {

    final GuanYingWatchLiveActivity_ViewBinding binding;

    final GuanYingWatchLiveActivity activity;

    GuanYingVoiceControlClickListener(GuanYingWatchLiveActivity_ViewBinding binding, GuanYingWatchLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onVoiceControlClicked();
    }
}
