/*
 * Sends debounced clicks on a StoreConfirmOrderActivity view to that activity's onClick, passing
 * the clicked view so the shared handler can tell which one fired.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreConfirmOrderCoverClickListener extends DebouncingOnClickListener {
    final StoreConfirmOrderActivity activity;

    StoreConfirmOrderCoverClickListener(final StoreConfirmOrderActivity_ViewBinding binding,
                                    final StoreConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
