/*
 * Debounced click handler for LiveGoodsActivity's view binding; unlike the sibling handlers, each
 * click that passes the repeat filter goes to the activity's onClick method.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveGoodsActivityClickListener extends DebouncingOnClickListener {

    final LiveGoodsActivity_ViewBinding binding;
    final LiveGoodsActivity activity;

    LiveGoodsActivityClickListener(LiveGoodsActivity_ViewBinding binding, LiveGoodsActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
