/*
 * Debounced click listener for OrderNocollectFragment's cover view. doClick passes the clicked
 * view to the fragment's onViewClicked, which chooses what to do from it.
 */
package com.cydanor.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderNocollectCoverClickListener extends DebouncingOnClickListener {
    final OrderNocollectFragment_ViewBinding binding;
    final OrderNocollectFragment fragment;

    OrderNocollectCoverClickListener(OrderNocollectFragment_ViewBinding nocollectFragment_viewBinding, OrderNocollectFragment orderNocollectFragment) {
        this.binding = nocollectFragment_viewBinding;
        this.fragment = orderNocollectFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
