/*
 * Debounced click listener from the ButterKnife view binding: each accepted click is forwarded
 * unchanged to GuanYingWatchLiveActivity.onViewClicked, and the stored binding is not read here.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GuanYingWatchLiveClickListener5 extends DebouncingOnClickListener {
    final GuanYingWatchLiveActivity_ViewBinding binding;
    final GuanYingWatchLiveActivity activity;

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }

    GuanYingWatchLiveClickListener5(GuanYingWatchLiveActivity_ViewBinding binding, GuanYingWatchLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }
}
