/*
 * Debounced click listener that LiveSelectTypeActivity_ViewBinding attaches to a view. Each click
 * is passed with its view to LiveSelectTypeActivity.onViewClicked. The binding field is stored but
 * not used here.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveSelectTypeBindingClickListener2 extends DebouncingOnClickListener {
    final LiveSelectTypeActivity activity;
    final LiveSelectTypeActivity_ViewBinding binding;

    LiveSelectTypeBindingClickListener2(LiveSelectTypeActivity_ViewBinding binding, LiveSelectTypeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
