/*
 * Passes a debounced click from the set-income screen to LalaSetIncomeActivity.onViewClicked,
 * which chooses the action from the clicked view. A click right after another is dropped by the
 * base class.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaSetIncomeClickListener2 extends DebouncingOnClickListener {
    final LalaSetIncomeActivity_ViewBinding binding;
    final LalaSetIncomeActivity activity;

    LalaSetIncomeClickListener2(LalaSetIncomeActivity_ViewBinding binding, LalaSetIncomeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
