/*
 * Passes clicks, after DebouncingOnClickListener drops rapid repeats, to
 * OrderDetailActivity.onViewClicked with the view, so the activity can act by view id.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderDetailClickListener extends DebouncingOnClickListener {
    final OrderDetailActivity activity;

    OrderDetailClickListener(final OrderDetailActivity_ViewBinding binding,
                             final OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
