/*
 * Debounced click listener that forwards clicks on a second bound view of the merchant detail
 * screen to onViewClick.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MerchantDetailClickListenerB extends DebouncingOnClickListener {
    final MerchantDetailActivity_ViewBinding binding;
    final MerchantDetailActivity activity;

    MerchantDetailClickListenerB(MerchantDetailActivity_ViewBinding binding, MerchantDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // A repeat tap that arrives before clicks are re-enabled never reaches onViewClick.
        activity.onViewClick(view);
    }
}
