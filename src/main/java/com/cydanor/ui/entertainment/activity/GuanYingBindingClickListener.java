/*
 * Forwards a debounced click on a bound view to GuanYingWatchLiveActivity.onViewClicked, passing
 * the view so the activity can branch on which one was tapped.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingBindingClickListener extends DebouncingOnClickListener {
    final GuanYingWatchLiveActivity_ViewBinding binding;
    final GuanYingWatchLiveActivity activity;
    GuanYingBindingClickListener(GuanYingWatchLiveActivity_ViewBinding guanYingWatchLiveActivity_ViewBinding, GuanYingWatchLiveActivity guanYingWatchLiveActivity) {
        binding = guanYingWatchLiveActivity_ViewBinding;
        this.activity = guanYingWatchLiveActivity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for taps it lets through, so rapid repeat taps
     * do not reach the activity.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
