/*
 * Debounced click handler that passes each click it receives to the fragment's onViewClicked,
 * handing over the clicked view so the fragment can branch on its id.
 */
package com.cydanor.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderNoevaluateClickListenerA extends DebouncingOnClickListener {
    final OrderNoevaluateFragment fragment;

    OrderNoevaluateClickListenerA(OrderNoevaluateFragment_ViewBinding orderNoevaluateFragment_ViewBinding, OrderNoevaluateFragment orderNoevaluateFragment) {
        this.fragment = orderNoevaluateFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
