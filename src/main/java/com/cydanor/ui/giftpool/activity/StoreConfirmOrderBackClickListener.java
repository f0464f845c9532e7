/*
 * Sends debounced clicks on a bound StoreConfirmOrderActivity view to its onClick with the view
 * itself, so the activity's single handler can pick the action by view id.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreConfirmOrderBackClickListener extends DebouncingOnClickListener {
    final StoreConfirmOrderActivity activity;

    StoreConfirmOrderBackClickListener(final StoreConfirmOrderActivity_ViewBinding binding,
                                    final StoreConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
