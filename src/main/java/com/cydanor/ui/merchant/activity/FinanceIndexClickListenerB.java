/*
 * Debounced click listener that forwards clicks on another bound view of the finance index screen
 * to the activity.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FinanceIndexClickListenerB extends DebouncingOnClickListener {
    final FinanceIndexActivity_ViewBinding binding;
    final FinanceIndexActivity activity;

    FinanceIndexClickListenerB(FinanceIndexActivity_ViewBinding binding, FinanceIndexActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops a second tap that arrives before clicks are re-enabled,
        // so onClick runs once per tap.
        activity.onClick(view);
    }
}
