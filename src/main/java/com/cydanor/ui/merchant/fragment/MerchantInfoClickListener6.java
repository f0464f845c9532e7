/*
 * Routes a click from the merchant info view binding to the fragment's single onClick method. The
 * debouncing base class ignores a tap that lands while an earlier click is still pending.
 */
package com.cydanor.ui.merchant.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 *
 *  商铺信息 点击
 */
class MerchantInfoClickListener6 extends DebouncingOnClickListener {
    final MerchantInfoFragment_ViewBinding binding;
    final MerchantInfoFragment fragment;

    MerchantInfoClickListener6(MerchantInfoFragment_ViewBinding binding, MerchantInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
