/*
 * Debounced click handler that butterknife bindings attach to views of AddGoodsAttrActivity; the
 * base class drops rapid repeat clicks, and each click that passes goes to the activity's onClick.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddGoodsAttrClickListener extends DebouncingOnClickListener {
    final AddGoodsAttrActivity_ViewBinding binding;
    final AddGoodsAttrActivity activity;

    AddGoodsAttrClickListener(AddGoodsAttrActivity_ViewBinding binding, AddGoodsAttrActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
