/*
 * Debounced click handler for StartActivity: each accepted click calls onCheckboxIvClicked on the
 * activity given at construction, without passing the view on; the binding is only stored.
 */
package com.cydanor.ui.start;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckboxClickListener extends DebouncingOnClickListener {
    final StartActivity_ViewBinding binding;
    final StartActivity activity;

    CheckboxClickListener(StartActivity_ViewBinding binding, StartActivity target) {
        this.binding = binding;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.onCheckboxIvClicked();
    }
}
