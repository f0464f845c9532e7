/*
 * ButterKnife debounced click listener that passes each doClick and its view to
 * LiveSelectTypeActivity.onViewClicked for dispatch. Its binding field is assigned but never read
 * in this class.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveSelectTypeViewClickListener extends DebouncingOnClickListener {
    final LiveSelectTypeActivity_ViewBinding binding;
    final LiveSelectTypeActivity activity;

    LiveSelectTypeViewClickListener(LiveSelectTypeActivity_ViewBinding liveSelectTypeActivity_ViewBinding, LiveSelectTypeActivity liveSelectTypeActivity) {
        this.binding = liveSelectTypeActivity_ViewBinding;
        this.activity = liveSelectTypeActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
