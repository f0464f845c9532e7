/*
 * Routes a debounced click on the set-order screen to LalaSetOrderActivity.onViewClicked, which
 * picks the action from the view.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetOrderClickListener extends DebouncingOnClickListener {
    final LalaSetOrderActivity activity;
    final LalaSetOrderActivity_ViewBinding binding;

    SetOrderClickListener(LalaSetOrderActivity_ViewBinding binding, LalaSetOrderActivity lalaSetOrderActivity) {
        this.binding = binding;
        this.activity = lalaSetOrderActivity;

    }

    @Override
    public void doClick(View v) {
        // Only clicks that pass the debounce are forwarded.
        activity.onViewClicked(v);
    }
}
