/*
 * Butter Knife debounced listener that ignores quick repeat taps and forwards the clicked view to
 * WondefulPersonFragment.onViewClicked; doClick uses the fragment only, not the stored binding.
 */
package com.cydanor.ui.wonderful.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonFourthClickListener extends DebouncingOnClickListener {
    final WondefulPersonFragment_ViewBinding binding;
    final WondefulPersonFragment fragment;

    PersonFourthClickListener(WondefulPersonFragment_ViewBinding binding, WondefulPersonFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
