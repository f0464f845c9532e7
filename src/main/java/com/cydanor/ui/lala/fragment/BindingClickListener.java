/*
 * Forwards clicks on the rl_cover view to the fragment's onViewClicked. As a
 * DebouncingOnClickListener it passes only the first of a burst of rapid taps, so a double tap
 * triggers one reload.
 */
package com.cydanor.ui.lala.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingClickListener extends DebouncingOnClickListener {
    final LalaIncomeItemFragment_ViewBinding binding;
    final LalaIncomeItemFragment fragment;

    BindingClickListener(LalaIncomeItemFragment_ViewBinding binding, LalaIncomeItemFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
