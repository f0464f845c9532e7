/*
 * Butter Knife listener that passes each debounced click to LiveActivity.onViewClicked with the
 * clicked view. The activity tells bound views apart by that argument.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveActivityBottomGiveViewClickListener extends DebouncingOnClickListener {
    private final LiveActivity_ViewBinding binding;
    private final LiveActivity activity;

    LiveActivityBottomGiveViewClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops rapid repeat clicks before doClick is reached.
        activity.onViewClicked(view);
    }
}
