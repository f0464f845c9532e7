/*
 * Sends clicks on a bound view to AddressActivity.onClick. ButterKnife's DebouncingOnClickListener
 * filters out repeat taps first, and the clicked view is passed along so the activity can tell
 * which view fired.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddressBackClickListener extends DebouncingOnClickListener {
    final AddressActivity activity;

    AddressBackClickListener(final AddressActivity_ViewBinding binding, final AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
