/*
 * Debounced click listener for the retry cover. doClick hands the view to the fragment's
 * onViewClicked, whose switch on the view id starts a reload.
 */
package com.cydanor.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllOrderRlCoverClickListener extends DebouncingOnClickListener {
    final AllOrderFragment_ViewBinding binding;
    final AllOrderFragment fragment;

    AllOrderRlCoverClickListener(AllOrderFragment_ViewBinding viewBinding, AllOrderFragment tesFragment) {
        this.binding = viewBinding;
        this.fragment = tesFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
