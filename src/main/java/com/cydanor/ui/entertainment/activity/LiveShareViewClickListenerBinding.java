/*
 * Debounced click handler bound for LiveShareActivity; quick repeat taps are dropped and every
 * accepted click forwards its view to the activity's onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveShareViewClickListenerBinding extends DebouncingOnClickListener {
    final LiveShareActivity activity;
    final LiveShareActivity_ViewBinding binding;

    LiveShareViewClickListenerBinding(LiveShareActivity_ViewBinding binding, LiveShareActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override  // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
