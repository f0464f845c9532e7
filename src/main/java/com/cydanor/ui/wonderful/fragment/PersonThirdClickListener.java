/*
 * Butter Knife debounced listener passing the tapped view to WondefulPersonFragment.onViewClicked
 * after filtering rapid repeat taps; only the fragment, not the stored binding, is used by
 * doClick.
 */
package com.cydanor.ui.wonderful.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonThirdClickListener extends DebouncingOnClickListener {
    final WondefulPersonFragment_ViewBinding binding;
    final WondefulPersonFragment fragment;

    PersonThirdClickListener(WondefulPersonFragment_ViewBinding binding, WondefulPersonFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
