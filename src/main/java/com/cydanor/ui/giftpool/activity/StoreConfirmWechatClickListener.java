/*
 * Forwards debounced taps to StoreConfirmOrderActivity.onClick with the tapped view, the same path
 * the other StoreConfirm listeners take. ButterKnife drops taps that arrive before its posted
 * re-enable runs.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StoreConfirmWechatClickListener extends DebouncingOnClickListener {
    final StoreConfirmOrderActivity_ViewBinding binding;
    final StoreConfirmOrderActivity activity;

    StoreConfirmWechatClickListener(StoreConfirmOrderActivity_ViewBinding viewBinding, StoreConfirmOrderActivity storeConfirmOrderActivity) {
        this.binding = viewBinding;
        this.activity = storeConfirmOrderActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
