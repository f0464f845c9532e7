/*
 * Sends each click that passes ButterKnife's debounce to
 * GuanYingWatchLiveActivity.onCloseMaiClicked; the clicked view is not passed on, so the handler
 * cannot tell which bound view fired.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingCloseMaiClickListener extends DebouncingOnClickListener {
    final GuanYingWatchLiveActivity_ViewBinding binding;
    final GuanYingWatchLiveActivity activity;

    GuanYingCloseMaiClickListener(GuanYingWatchLiveActivity_ViewBinding binding, GuanYingWatchLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onCloseMaiClicked();
    }
}
