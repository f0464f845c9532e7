/*
 * Passes a debounced click to GiftAddressActivity.onClick with the clicked view.
 * GiftAddressSaveClickListener calls the same method, so the activity branches on the view.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftAddressCityClickListener extends DebouncingOnClickListener {
    final GiftAddressActivity_ViewBinding binding;
    final GiftAddressActivity activity;

    GiftAddressCityClickListener(GiftAddressActivity_ViewBinding binding, GiftAddressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
