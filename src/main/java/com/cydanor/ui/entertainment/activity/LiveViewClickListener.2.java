package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced Butter Knife listener for LiveActivity_ViewBinding; each accepted click goes to
 * LiveActivity.onViewClicked with the clicked view.
 */
class LiveViewClickListener extends DebouncingOnClickListener {
    final com.cydanor.ui.entertainment.activity.LiveActivity activity;
    final LiveActivity_ViewBinding binding;

    LiveViewClickListener(LiveActivity_ViewBinding viewBinding, LiveActivity liveActivity) {
        super();
        this.binding = viewBinding;
        this.activity = liveActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }

}
