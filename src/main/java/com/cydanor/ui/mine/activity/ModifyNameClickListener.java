/*
 * Debounced click handler that passes each accepted click, with its view, to ModifyNameActivity's
 * onViewClicked; the binding reference is only stored.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyNameClickListener extends DebouncingOnClickListener {
    final ModifyNameActivity_ViewBinding binding;
    final ModifyNameActivity activity;

    ModifyNameClickListener(ModifyNameActivity_ViewBinding binding, ModifyNameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
