/*
 * Debounced click listener that passes the clicked view to LiveActivity.onViewClicked, which
 * decides the action from that view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveActivityBottomMoreViewClickListener extends DebouncingOnClickListener {
    final LiveActivity_ViewBinding binding;
    final LiveActivity activity;

    LiveActivityBottomMoreViewClickListener(LiveActivity_ViewBinding binding, LiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops a click that arrives too soon after another before this
        // is called.
        activity.onViewClicked(view);
    }
}
