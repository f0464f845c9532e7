/*
 * Forwards a debounced tap to AddressActivity.onClick unchanged, by the same path
 * AddressClickListener uses. ButterKnife's debouncing lets only the first tap of a quick burst
 * reach doClick.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressCoverClickListener extends DebouncingOnClickListener {
    final AddressActivity_ViewBinding binding;
    final AddressActivity activity;

    AddressCoverClickListener(AddressActivity_ViewBinding viewBinding, AddressActivity addressActivity) {
        this.binding = viewBinding;
        this.activity = addressActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
