/*
 * Click listener that forwards each click, after the filtering done by its
 * DebouncingOnClickListener base class, to GiftPoolFragment.onViewClicked(View), with the clicked
 * view as the argument.
 */
package com.cydanor.ui.giftpool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentViewClickListenerB extends DebouncingOnClickListener {
    final GiftPoolFragment_ViewBinding binding;
    final GiftPoolFragment fragment;

    FragmentViewClickListenerB(GiftPoolFragment_ViewBinding binding, GiftPoolFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
