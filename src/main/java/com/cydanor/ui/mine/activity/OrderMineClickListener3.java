/*
 * Forwards each click on a bound view to the order screen's onViewClicked.
 * DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderMineClickListener3 extends DebouncingOnClickListener {
    final OrderMineActivity_ViewBinding binding;
    final OrderMineActivity activity;

    OrderMineClickListener3(final OrderMineActivity_ViewBinding orderMineActivity_viewbinding, final OrderMineActivity holder) {
        this.binding = orderMineActivity_viewbinding;
        this.activity = holder;
    }

    @Override
    public void doClick(final View view) {
        // The clicked view is passed on unchanged, so the activity sees which view was tapped.
        activity.onViewClicked(view);
    }
}
