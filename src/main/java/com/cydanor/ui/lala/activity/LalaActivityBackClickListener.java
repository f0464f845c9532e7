/*
 * Routes clicks to LalaActivity.onViewClicked with the clicked view. The debouncing base ignores
 * taps until its posted runnable turns clicks back on, so a burst of taps acts once.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaActivityBackClickListener extends DebouncingOnClickListener {
    final LalaActivity_ViewBinding binding;
    final LalaActivity activity;

    LalaActivityBackClickListener(LalaActivity_ViewBinding binding, LalaActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
