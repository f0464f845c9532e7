/*
 * Debounced click handler bound for InteractiveActivity; after quick repeat taps are dropped,
 * doClick passes the clicked view itself to the activity's onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InteractiveMsgClickListener extends DebouncingOnClickListener {
    final InteractiveActivity activity;
    final InteractiveActivity_ViewBinding binding;

    InteractiveMsgClickListener(InteractiveActivity_ViewBinding binding, InteractiveActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override  // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
