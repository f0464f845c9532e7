/*
 * Forwards clicks on its view to MerchantSetFragment.onClick with the clicked view. The
 * ButterKnife debouncing base drops taps that arrive before clicks are re-enabled, so a double tap
 * acts once.
 */
package com.cydanor.ui.merchant.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsAddClickListener extends DebouncingOnClickListener {

    final MerchantSetFragment_ViewBinding binding;
    final MerchantSetFragment fragment;

    GoodsAddClickListener(MerchantSetFragment_ViewBinding binding, MerchantSetFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
