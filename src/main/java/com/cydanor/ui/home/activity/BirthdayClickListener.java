/*
 * Debounced click handler that passes every click it receives on to the birthday activity's
 * onViewClicked, which branches on the clicked view.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthdayClickListener extends DebouncingOnClickListener {
    final BirthdayActivity_ViewBinding binding;
    final BirthdayActivity activity;

    BirthdayClickListener(BirthdayActivity_ViewBinding binding, BirthdayActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
