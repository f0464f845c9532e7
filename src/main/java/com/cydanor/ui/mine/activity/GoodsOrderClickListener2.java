/*
 * Click listener built by GoodsOrderActivity_ViewBinding that passes the clicked view to the
 * activity's onClick; Butter Knife's base class ignores further clicks until its posted reset runs
 * on the main thread.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsOrderClickListener2 extends DebouncingOnClickListener {
    final GoodsOrderActivity_ViewBinding binding;
    final GoodsOrderActivity activity;

    GoodsOrderClickListener2(GoodsOrderActivity_ViewBinding binding, GoodsOrderActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View source) {
        activity.onClick(source);
    }
}
