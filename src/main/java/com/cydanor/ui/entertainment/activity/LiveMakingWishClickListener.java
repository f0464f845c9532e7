/*
 * Connects a view bound by LiveActivity_ViewBinding to LiveActivity.onViewClicked; doClick ignores
 * the stored binding and only passes the clicked view to the activity.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife debounces these clicks, so a rapid second tap is ignored.
 */
class LiveMakingWishClickListener extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveMakingWishClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
