/*
 * Routes clicks from one view of MerchantSetFragment through the Butter Knife debouncing base to
 * the fragment's onClick. The binding passes itself and the fragment in.
 */
package com.cydanor.ui.merchant.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Same debounced routing to fragment.onClick as ButtonClickListener.
 */
class MenuAddClickListener extends DebouncingOnClickListener {

    final MerchantSetFragment_ViewBinding binding;
    final MerchantSetFragment fragment;

    MenuAddClickListener(MerchantSetFragment_ViewBinding binding, MerchantSetFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
