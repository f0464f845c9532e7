/*
 * Debounced click listener that forwards the clicked view to InteractiveActivity.onViewClicked, so
 * that activity decides the action; clicks arriving too close together are dropped.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InteractiveViewClickListener extends DebouncingOnClickListener {
    final InteractiveActivity_ViewBinding binding;
    final InteractiveActivity activity;

    InteractiveViewClickListener(final InteractiveActivity_ViewBinding binding, final InteractiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
