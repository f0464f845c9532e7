/*
 * Attached by PartyFragment_ViewBinding to the rl_flash_sale container, it forwards each debounced
 * click and the clicked view to PartyFragment.onViewClicked, the fragment's shared click handler.
 */
package com.cydanor.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PartyFragmentFlashSaleClickListener extends DebouncingOnClickListener {
    final PartyFragment_ViewBinding binding;
    final PartyFragment fragment;

    PartyFragmentFlashSaleClickListener(PartyFragment_ViewBinding binding, PartyFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
