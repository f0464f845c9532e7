/*
 * Debounced click handler that passes the clicked view to the fragment's onViewClicked, where the
 * code can branch on the view's id; it stores the binding reference without using it.
 */
package com.cydanor.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * View click listener of the mine fragment
 */
class MineFragmentViewClickListener extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentViewClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
