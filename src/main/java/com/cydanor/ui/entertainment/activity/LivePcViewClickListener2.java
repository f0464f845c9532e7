/*
 * Debounced Butter Knife click handler, created by LivePcActivity_ViewBinding, that forwards the
 * clicked view to LivePcActivity.onViewClicked; DebouncingOnClickListener decides when doClick
 * runs.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcViewClickListener2 extends DebouncingOnClickListener {
    final LivePcActivity_ViewBinding binding;
    final LivePcActivity activity;

    LivePcViewClickListener2(LivePcActivity_ViewBinding binding, LivePcActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
