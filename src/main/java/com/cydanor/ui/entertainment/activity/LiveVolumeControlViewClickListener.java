/*
 * Debounced Butter Knife click handler, created by LiveActivity_ViewBinding, that passes the
 * clicked view to LiveActivity.onViewClicked, so the activity handles this view together with the
 * others.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveVolumeControlViewClickListener extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveVolumeControlViewClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
