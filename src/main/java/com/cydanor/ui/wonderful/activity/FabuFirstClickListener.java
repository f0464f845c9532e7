/*
 * Forwards a debounced click to FabuWondefulActivity.onViewClicked, passing the clicked view along
 * so the activity can tell which of its controls fired.
 */
package com.cydanor.ui.wonderful.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FabuFirstClickListener extends DebouncingOnClickListener {

    final FabuWondefulActivity_ViewBinding binding;
    final FabuWondefulActivity activity;

    FabuFirstClickListener(FabuWondefulActivity_ViewBinding binding, FabuWondefulActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
