/*
 * Forwards clicks to MerchantEditActivity.onClick. ButterKnife's DebouncingOnClickListener drops a
 * repeat click that arrives before it re-enables clicks, so a fast double tap runs the handler
 * once.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantEditClickListener extends DebouncingOnClickListener {
    final MerchantEditActivity_ViewBinding binding;
    final MerchantEditActivity activity;
    MerchantEditClickListener(MerchantEditActivity_ViewBinding binding, MerchantEditActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
