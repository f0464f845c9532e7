package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second OrderDetailActivity listener; it forwards debounced clicks and their view to
 * onViewClicked.
 */
class OrderDetailClickListener2 extends DebouncingOnClickListener {
    final OrderDetailActivity activity;

    OrderDetailClickListener2(final OrderDetailActivity_ViewBinding binding,
                              final OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
