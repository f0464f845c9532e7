/*
 * Debounced click handler that passes each accepted click, with its view, to RealNameActivity's
 * onClick; it keeps the binding reference without reading it.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealNameClickListener3 extends DebouncingOnClickListener {
    final RealNameActivity_ViewBinding binding;
    final RealNameActivity activity;

    RealNameClickListener3(RealNameActivity_ViewBinding binding, RealNameActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
