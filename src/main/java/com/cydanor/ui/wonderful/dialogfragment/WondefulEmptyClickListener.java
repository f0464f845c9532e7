/*
 * Debounced listener set on the fragment's empty area; it passes the view to
 * WondefulListFragment.onViewClicked, which dismisses on the v_empty id.
 */
package com.cydanor.ui.wonderful.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WondefulEmptyClickListener extends DebouncingOnClickListener {
    final WondefulListFragment_ViewBinding binding;

    final WondefulListFragment fragment;

    WondefulEmptyClickListener(WondefulListFragment_ViewBinding binding, WondefulListFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }


    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }

}
