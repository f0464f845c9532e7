/*
 * Forwards a click on the add-goods dialog's add button to AddGoodsDialog.onClick, after
 * DebouncingOnClickListener has filtered out rapid repeat taps.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddGoodsAddButtonClickListener extends DebouncingOnClickListener {
    final AddGoodsDialog_ViewBinding binding;
    final AddGoodsDialog dialog;

    AddGoodsAddButtonClickListener(AddGoodsDialog_ViewBinding addGoodsDialog_ViewBinding, AddGoodsDialog addGoodsDialog) {
        this.binding = addGoodsDialog_ViewBinding;
        this.dialog = addGoodsDialog;
    }

    @Override
    public void doClick(View view) {
        // The cancel, change and pick-image listeners call this same method, so the passed view is
        // what separates them.
        this.dialog.onClick(view);
    }
}
