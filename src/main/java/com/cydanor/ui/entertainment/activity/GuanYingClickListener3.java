/*
 * Debounced ButterKnife click listener for GuanYingWatchLiveActivity that hands every click it
 * accepts straight to the activity's onViewClicked, passing the clicked view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingClickListener3 extends DebouncingOnClickListener {
    final GuanYingWatchLiveActivity activity;
    final GuanYingWatchLiveActivity_ViewBinding binding;

    GuanYingClickListener3(GuanYingWatchLiveActivity_ViewBinding guanYingWatchLiveActivity_ViewBinding, GuanYingWatchLiveActivity guanYingWatchLiveActivity) {
        this.binding = guanYingWatchLiveActivity_ViewBinding;
        this.activity = guanYingWatchLiveActivity;
    }

    /**
     * Rapid repeat clicks are filtered by the ButterKnife base class before they reach this
     * method.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
