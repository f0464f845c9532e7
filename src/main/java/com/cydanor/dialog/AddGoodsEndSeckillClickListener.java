/*
 * Forwards a debounced click on the add-goods dialog's end Seckill time control to
 * onEndSeckillTimeClicked.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddGoodsEndSeckillClickListener extends DebouncingOnClickListener {
    final AddGoodsDialog_ViewBinding binding;
    final AddGoodsDialog dialog;

    AddGoodsEndSeckillClickListener(AddGoodsDialog_ViewBinding addGoodsDialog_ViewBinding, AddGoodsDialog addGoodsDialog) {
        this.binding = addGoodsDialog_ViewBinding;
        this.dialog = addGoodsDialog;
    }

    @Override
    public void doClick(View view) {
        // Unlike the onClick-based listeners of this dialog, this calls a dedicated method, so the
        // clicked view is not passed on.
        this.dialog.onEndSeckillTimeClicked();
    }
}
