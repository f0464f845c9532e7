/*
 * Debounced click handler that forwards each click to OrderNoevaluateFragment.onViewClicked with
 * the tapped view; only the fragment argument is kept, the binding argument is not stored.
 */
package com.cydanor.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderNoevaluateClickListenerB extends DebouncingOnClickListener {
    final OrderNoevaluateFragment fragment;

    OrderNoevaluateClickListenerB(OrderNoevaluateFragment_ViewBinding orderNoevaluateFragment_ViewBinding, OrderNoevaluateFragment orderNoevaluateFragment) {
        this.fragment = orderNoevaluateFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
