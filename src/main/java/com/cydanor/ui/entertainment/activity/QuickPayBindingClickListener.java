/*
 * Debounced click listener that QuickPayLiveActivity_ViewBinding attaches to a view. Each click
 * goes with its view to QuickPayLiveActivity.onClick. The binding field is kept but not read.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuickPayBindingClickListener extends DebouncingOnClickListener {
    final QuickPayLiveActivity activity;
    final QuickPayLiveActivity_ViewBinding binding;

    QuickPayBindingClickListener(QuickPayLiveActivity_ViewBinding binding, QuickPayLiveActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
