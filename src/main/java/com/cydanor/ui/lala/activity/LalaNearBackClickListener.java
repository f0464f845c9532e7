/*
 * Forwards clicks to LalaNearActivity.onViewClicked and passes the view unchanged.
 * DebouncingOnClickListener filters out taps that land before clicks are re-enabled after the
 * previous one.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaNearBackClickListener extends DebouncingOnClickListener {
    final LalaNearActivity_ViewBinding binding;
    final LalaNearActivity activity;

    LalaNearBackClickListener(LalaNearActivity_ViewBinding binding, LalaNearActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
