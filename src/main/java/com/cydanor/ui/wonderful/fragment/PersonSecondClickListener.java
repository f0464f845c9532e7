/*
 * Debounced Butter Knife click listener: repeat taps in quick succession are dropped, and the
 * tapped view goes to WondefulPersonFragment.onViewClicked; the binding field is held but doClick
 * uses only the fragment.
 */
package com.cydanor.ui.wonderful.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonSecondClickListener extends DebouncingOnClickListener {
    final WondefulPersonFragment_ViewBinding binding;
    final WondefulPersonFragment fragment;

    PersonSecondClickListener(WondefulPersonFragment_ViewBinding binding, WondefulPersonFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
