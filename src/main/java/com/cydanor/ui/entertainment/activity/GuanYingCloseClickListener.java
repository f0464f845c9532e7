/*
 * Sends a click on the bound view to GuanYingWatchLiveActivity.onCloseBaPingClicked, through
 * ButterKnife's DebouncingOnClickListener.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingCloseClickListener extends DebouncingOnClickListener {
    private final GuanYingWatchLiveActivity_ViewBinding binding;
    private final GuanYingWatchLiveActivity activity;

    GuanYingCloseClickListener(GuanYingWatchLiveActivity_ViewBinding binding, GuanYingWatchLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCloseBaPingClicked();
    }
}
