/*
 * Passes each click on a view bound by GuanYingWatchLiveActivity_ViewBinding to
 * GuanYingWatchLiveActivity.onViewClicked, along with the clicked view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingRefreshClickListener extends DebouncingOnClickListener {
    final GuanYingWatchLiveActivity_ViewBinding binding;
    final GuanYingWatchLiveActivity activity;

    GuanYingRefreshClickListener(GuanYingWatchLiveActivity_ViewBinding guanYingWatchLiveActivity_ViewBinding, GuanYingWatchLiveActivity guanYingWatchLiveActivity) {
        this.binding = guanYingWatchLiveActivity_ViewBinding;
        this.activity = guanYingWatchLiveActivity;
    }

    /**
     * DebouncingOnClickListener drops further clicks until the main thread has reset it, so a
     * quick double tap reaches onViewClicked once.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
