/*
 * Debounced ButterKnife click listener that passes each accepted click, with the clicked view
 * unchanged, to GuanYingWatchLiveActivity.onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingClickListener22 extends DebouncingOnClickListener {
    final GuanYingWatchLiveActivity activity;
    final GuanYingWatchLiveActivity_ViewBinding binding;

    GuanYingClickListener22(GuanYingWatchLiveActivity_ViewBinding activityViewBinding, GuanYingWatchLiveActivity activity) {
        this.binding = activityViewBinding;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks it does not drop as rapid repeats.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
