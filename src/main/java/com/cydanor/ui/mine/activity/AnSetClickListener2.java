/*
 * Debounced click handler that forwards each accepted click on a bound view to
 * AnSetActivity.onViewClicked, which decides by the view what to do.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnSetClickListener2 extends DebouncingOnClickListener {
    final AnSetActivity activity;
    final AnSetActivity_ViewBinding binding;

    AnSetClickListener2(AnSetActivity_ViewBinding binding, AnSetActivity activity) {
        this.binding = binding;
        this.activity = activity;

    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
