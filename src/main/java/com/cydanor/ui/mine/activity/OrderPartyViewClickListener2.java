/*
 * Forwards a click on an OrderPartyActivity view to its onViewClicked, passing the tapped view so
 * the activity can branch on it.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderPartyViewClickListener2 extends DebouncingOnClickListener {
    final OrderPartyActivity_ViewBinding binding;
    final OrderPartyActivity target;

    OrderPartyViewClickListener2(OrderPartyActivity_ViewBinding orderPartyActivity_ViewBinding, OrderPartyActivity orderPartyActivity) {
        this.binding = orderPartyActivity_ViewBinding;
        this.target = orderPartyActivity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener drops a click that follows another handled click too closely,
        // so repeat taps count once.
        this.target.onViewClicked(view);
    }
}
