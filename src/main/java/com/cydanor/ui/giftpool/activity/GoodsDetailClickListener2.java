/*
 * Click listener that passes each click its ButterKnife debouncing base class lets through to
 * GoodsDetailActivity.onViewClicked, handing over the clicked view unchanged.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsDetailClickListener2 extends DebouncingOnClickListener {
    final GoodsDetailActivity_ViewBinding binding;
    final GoodsDetailActivity target;

    GoodsDetailClickListener2(GoodsDetailActivity_ViewBinding binding, GoodsDetailActivity target) {
        super();
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
