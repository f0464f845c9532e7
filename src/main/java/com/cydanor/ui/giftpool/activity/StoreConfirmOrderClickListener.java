/*
 * Passes clicks on a StoreConfirmOrderActivity view, after DebouncingOnClickListener drops rapid
 * repeats, to the activity's onClick together with the clicked view.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreConfirmOrderClickListener extends DebouncingOnClickListener {
    final StoreConfirmOrderActivity activity;

    StoreConfirmOrderClickListener(final StoreConfirmOrderActivity_ViewBinding binding,
                                   final StoreConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
