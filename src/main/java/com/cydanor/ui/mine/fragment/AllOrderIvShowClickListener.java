/*
 * Debounced click listener for the empty-state image. doClick hands the view to the fragment's
 * onViewClicked, whose switch on the view id starts a reload.
 */
package com.cydanor.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllOrderIvShowClickListener extends DebouncingOnClickListener {
    final AllOrderFragment_ViewBinding binding;
    final AllOrderFragment fragment;

    AllOrderIvShowClickListener(AllOrderFragment_ViewBinding viewBinding, AllOrderFragment tesFragment) {
        this.binding = viewBinding;
        this.fragment = tesFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
