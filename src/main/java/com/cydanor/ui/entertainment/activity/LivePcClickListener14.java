/*
 * Debounced click listener for the live PC screen's bound views. Each accepted click is passed to
 * the activity's onViewClicked, which chooses the action by view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePcClickListener14 extends DebouncingOnClickListener {
    final LivePcActivity_ViewBinding binding;
    final LivePcActivity activity;
    LivePcClickListener14(LivePcActivity_ViewBinding binding,
                          LivePcActivity owner) {
        this.binding = binding;
        activity=owner;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
