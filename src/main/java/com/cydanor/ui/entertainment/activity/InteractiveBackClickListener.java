/*
 * Debounced click handler for a view bound on InteractiveActivity: DebouncingOnClickListener drops
 * quick repeat taps, and each click that gets through calls the activity's onBackClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InteractiveBackClickListener extends DebouncingOnClickListener {
    final InteractiveActivity activity;
    final InteractiveActivity_ViewBinding binding;

    InteractiveBackClickListener(InteractiveActivity_ViewBinding binding, InteractiveActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override  // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onBackClicked();
    }
}
