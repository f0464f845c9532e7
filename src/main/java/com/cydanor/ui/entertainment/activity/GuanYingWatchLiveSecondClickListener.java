/*
 * Another debounced click binding for GuanYingWatchLiveActivity. ButterKnife's
 * DebouncingOnClickListener filters quick repeat taps, then the tapped view is passed on to
 * onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingWatchLiveSecondClickListener extends DebouncingOnClickListener {
    final GuanYingWatchLiveActivity_ViewBinding binding;
    final GuanYingWatchLiveActivity activity;

    GuanYingWatchLiveSecondClickListener(GuanYingWatchLiveActivity_ViewBinding binding, GuanYingWatchLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
