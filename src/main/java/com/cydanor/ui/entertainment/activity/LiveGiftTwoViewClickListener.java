package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The constructor parameter named showAllView is the binding. Clicks go to onViewClicked.
 */
class LiveGiftTwoViewClickListener extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveGiftTwoViewClickListener(LiveActivity_ViewBinding showAllView, LiveActivity activity) {
        this.binding = showAllView;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
