/*
 * Butter Knife debounced listener that drops rapid repeat taps and hands the clicked view to
 * WondefulPersonFragment.onViewClicked; the binding is stored too, but doClick reads only the
 * fragment.
 */
package com.cydanor.ui.wonderful.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonFirstClickListener extends DebouncingOnClickListener {
    final WondefulPersonFragment_ViewBinding binding;
    final WondefulPersonFragment fragment;

    PersonFirstClickListener(WondefulPersonFragment_ViewBinding binding, WondefulPersonFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
