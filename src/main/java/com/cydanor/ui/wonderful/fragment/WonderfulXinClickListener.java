/*
 * Debounced Butter Knife listener that calls WonderfulXinFragment.onViewClicked without arguments,
 * so the fragment is not told which view was tapped.
 */
package com.cydanor.ui.wonderful.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WonderfulXinClickListener extends DebouncingOnClickListener {
    final WonderfulXinFragment_ViewBinding binding;
    final WonderfulXinFragment fragment;

    WonderfulXinClickListener(WonderfulXinFragment_ViewBinding binding, WonderfulXinFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked();
    }
}
