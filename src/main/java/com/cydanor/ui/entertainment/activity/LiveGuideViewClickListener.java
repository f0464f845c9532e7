/*
 * Butter Knife listener that calls LiveGuideActivity.onMessageClicked on each debounced click of
 * the bound view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveGuideViewClickListener extends DebouncingOnClickListener {
    private final LiveGuideActivity_ViewBinding binding;
    private final LiveGuideActivity activity;

    LiveGuideViewClickListener(LiveGuideActivity_ViewBinding binding, LiveGuideActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on.
        activity.onMessageClicked();
    }
}
