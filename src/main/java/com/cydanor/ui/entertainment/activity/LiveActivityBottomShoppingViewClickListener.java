/*
 * Click listener that hands a debounced click on a LiveActivity view to the activity's
 * onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveActivityBottomShoppingViewClickListener extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveActivityBottomShoppingViewClickListener(LiveActivity_ViewBinding liveActivity_ViewBinding, LiveActivity liveActivity) {
        this.binding = liveActivity_ViewBinding;
        this.activity = liveActivity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view itself is passed on, so the activity's handler gets the exact view that
        // was tapped.
        this.activity.onViewClicked(view);
    }
}
