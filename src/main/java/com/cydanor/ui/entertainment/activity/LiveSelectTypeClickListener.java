/*
 * ButterKnife debounced click listener that sends each doClick, with the clicked view, to
 * LiveSelectTypeActivity.onViewClicked, which decides the action. The binding reference is stored,
 * but doClick never reads it.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveSelectTypeClickListener extends DebouncingOnClickListener {
    final LiveSelectTypeActivity_ViewBinding binding;
    final LiveSelectTypeActivity activity;

    LiveSelectTypeClickListener(LiveSelectTypeActivity_ViewBinding liveSelectTypeActivity_ViewBinding, LiveSelectTypeActivity liveSelectTypeActivity) {
        this.binding = liveSelectTypeActivity_ViewBinding;
        this.activity = liveSelectTypeActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
