/*
 * Keeps the activity in a final field, so every accepted click reaches the same activity instance
 * the listener was built with.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Another StoreConfirmOrderActivity listener; it forwards debounced clicks with their view to
 * onClick.
 */
class StoreConfirmOrderBuyClickListener extends DebouncingOnClickListener {
    final StoreConfirmOrderActivity activity;

    StoreConfirmOrderBuyClickListener(final StoreConfirmOrderActivity_ViewBinding binding,
                                    final StoreConfirmOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // butterknife's debounce flag is shared by every DebouncingOnClickListener, so a click
        // here also blocks the screen's other listeners until the posted re-enable runs.
        this.activity.onClick(view);
    }
}
