/*
 * Forwards a debounced click on the add-goods dialog's image-picking control to
 * AddGoodsDialog.onClick, the handler shared with the add, cancel and change listeners.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddGoodsPickImageClickListener extends DebouncingOnClickListener {
    final AddGoodsDialog_ViewBinding binding;
    final AddGoodsDialog dialog;

    AddGoodsPickImageClickListener(AddGoodsDialog_ViewBinding addGoodsDialog_ViewBinding, AddGoodsDialog addGoodsDialog) {
        this.binding = addGoodsDialog_ViewBinding;
        this.dialog = addGoodsDialog;
    }

    @Override
    public void doClick(View view) {
        // The view is passed unchanged so the shared handler can tell which control fired.
        this.dialog.onClick(view);
    }
}
