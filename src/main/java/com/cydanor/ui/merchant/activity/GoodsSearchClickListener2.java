/*
 * Passes each click that ButterKnife's debounce lets through to GoodsSearchActivity.onViewClicked,
 * along with the tapped view.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsSearchClickListener2 extends DebouncingOnClickListener {
    final GoodsSearchActivity_ViewBinding binding;
    final GoodsSearchActivity target;

    GoodsSearchClickListener2(GoodsSearchActivity_ViewBinding binding, GoodsSearchActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // This shares its handler with GoodsSearchClickListener.
        this.target.onViewClicked(view);
    }
}
