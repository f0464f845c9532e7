/*
 * Debounced click handler built with InteractiveActivity's view binding: DebouncingOnClickListener
 * drops rapid repeat taps, and each click it lets through goes to the activity's onViewClicked
 * with the tapped view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InteractiveActivityClickListener extends DebouncingOnClickListener {

    final InteractiveActivity_ViewBinding binding;
    final InteractiveActivity activity;

    InteractiveActivityClickListener(InteractiveActivity_ViewBinding binding,
                                     InteractiveActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
