/*
 * Debounced click handler for NewMerchantIndexActivity's bound views; the butterknife base class
 * drops rapid repeat clicks and each remaining click goes to the activity's onClick.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewMerchantIndexClickListener extends DebouncingOnClickListener {
    final NewMerchantIndexActivity_ViewBinding binding;
    final NewMerchantIndexActivity activity;

    NewMerchantIndexClickListener(NewMerchantIndexActivity_ViewBinding binding, NewMerchantIndexActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
