/*
 * Debounced click handler bound for QuickPayLiveActivity; quick repeat taps are dropped, and each
 * accepted click passes its view to the activity's onClick.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuickPayLiveClickListener extends DebouncingOnClickListener {
    final QuickPayLiveActivity activity;
    final QuickPayLiveActivity_ViewBinding binding;

    QuickPayLiveClickListener(QuickPayLiveActivity_ViewBinding binding, QuickPayLiveActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override  // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
