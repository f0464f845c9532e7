/*
 * Debounced listener that WondefulListFragment_ViewBinding sets on the close icon; it forwards the
 * click and its view to WondefulListFragment.onViewClicked.
 */
package com.cydanor.ui.wonderful.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WondefulCloseClickListener extends DebouncingOnClickListener {
    final WondefulListFragment_ViewBinding binding;

    final WondefulListFragment fragment;

    WondefulCloseClickListener(WondefulListFragment_ViewBinding binding, WondefulListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }


    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }

}
