/*
 * Debounced click listener that forwards the clicked view to LivePcActivity.onViewClicked, where
 * the action is chosen by view; rapid repeat clicks are dropped.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcClickListener2 extends DebouncingOnClickListener {
    final LivePcActivity_ViewBinding binding;
    final LivePcActivity activity;

    LivePcClickListener2(final LivePcActivity_ViewBinding binding, final LivePcActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
