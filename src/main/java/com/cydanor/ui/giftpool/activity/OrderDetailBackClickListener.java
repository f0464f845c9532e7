/*
 * Sends debounced clicks on a bound OrderDetailActivity view to its onViewClicked with the clicked
 * view, so one handler there can branch on which view fired.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailBackClickListener extends DebouncingOnClickListener {
    final OrderDetailActivity activity;

    OrderDetailBackClickListener(final OrderDetailActivity_ViewBinding binding,
                              final OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
