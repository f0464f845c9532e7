/*
 * Debounced click listener that forwards each click on a RealNameActivity view to that activity's
 * onClick. It also keeps the view binding object given at construction.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RealNameClickListener extends DebouncingOnClickListener {
    final RealNameActivity_ViewBinding binding;
    final RealNameActivity activity;

    RealNameClickListener(RealNameActivity_ViewBinding realNameActivityViewBinding, RealNameActivity realNameActivity) {
        this.binding=realNameActivityViewBinding;
        this.activity=realNameActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
