/*
 * Forwards a debounced click on the add-goods dialog's cancel control to AddGoodsDialog.onClick,
 * the handler shared with the add, change and pick-image listeners.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddGoodsCancelClickListener extends DebouncingOnClickListener {
    final AddGoodsDialog_ViewBinding binding;
    final AddGoodsDialog dialog;

    AddGoodsCancelClickListener(AddGoodsDialog_ViewBinding addGoodsDialog_ViewBinding, AddGoodsDialog addGoodsDialog) {
        this.binding = addGoodsDialog_ViewBinding;
        this.dialog = addGoodsDialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on because it is the only thing telling onClick that cancel
        // fired.
        this.dialog.onClick(view);
    }
}
