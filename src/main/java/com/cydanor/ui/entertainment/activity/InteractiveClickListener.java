/*
 * Debounced click listener that passes the clicked view to InteractiveActivity.onViewClicked,
 * which picks the action from the view; rapid repeat clicks are dropped by the base class.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InteractiveClickListener extends DebouncingOnClickListener {
    final InteractiveActivity_ViewBinding binding;
    final InteractiveActivity activity;

    InteractiveClickListener(final InteractiveActivity_ViewBinding binding, final InteractiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
