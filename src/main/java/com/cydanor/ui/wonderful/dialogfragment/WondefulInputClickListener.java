/*
 * Debounced listener on the et_input view; it passes the view to
 * WondefulListFragment.onViewClicked, which opens the comment input dialog for that id.
 */
package com.cydanor.ui.wonderful.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WondefulInputClickListener extends DebouncingOnClickListener {
    final WondefulListFragment_ViewBinding binding;

    final WondefulListFragment fragment;

    WondefulInputClickListener(WondefulListFragment_ViewBinding binding, WondefulListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }


    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }

}
