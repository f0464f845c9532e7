/*
 * Calls onViewClicked on the stored StartActivity with the view that was clicked, for each click
 * DebouncingOnClickListener lets through; the binding is kept next to it.
 */
package com.cydanor.ui.start;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewClickListenerSeven extends DebouncingOnClickListener {
    final StartActivity_ViewBinding binding;
    final StartActivity activity;

    ViewClickListenerSeven(StartActivity_ViewBinding binding, StartActivity target) {
        this.binding = binding;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
