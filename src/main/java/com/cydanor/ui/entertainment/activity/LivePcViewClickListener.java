/*
 * Butter Knife listener that forwards each debounced click to LivePcActivity.onViewClicked with
 * the clicked view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcViewClickListener extends DebouncingOnClickListener {
    private final LivePcActivity_ViewBinding binding;
    private final LivePcActivity activity;

    LivePcViewClickListener(LivePcActivity_ViewBinding binding, LivePcActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
