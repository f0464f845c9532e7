/*
 * Debounced click listener that forwards each click on a GoodsOrderActivity view to that
 * activity's onClick. It also keeps the view binding object passed in at construction.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsOrderClickListener extends DebouncingOnClickListener {
    final GoodsOrderActivity_ViewBinding binding;
    final GoodsOrderActivity activity;

    GoodsOrderClickListener(GoodsOrderActivity_ViewBinding goodsOrderActivityViewBinding, GoodsOrderActivity goodsOrderActivity) {
        this.binding=goodsOrderActivityViewBinding;
        this.activity=goodsOrderActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
