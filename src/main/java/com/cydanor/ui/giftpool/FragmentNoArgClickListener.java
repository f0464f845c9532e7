/*
 * Click listener that forwards each click, after ButterKnife's DebouncingOnClickListener
 * filtering, to GiftPoolFragment.onViewClicked() with no argument; the clicked view is not passed
 * on.
 */
package com.cydanor.ui.giftpool;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FragmentNoArgClickListener extends DebouncingOnClickListener {
    final GiftPoolFragment_ViewBinding binding;
    final GiftPoolFragment fragment;

    FragmentNoArgClickListener(GiftPoolFragment_ViewBinding binding, GiftPoolFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onViewClicked();
    }
}
