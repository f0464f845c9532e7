/*
 * Forwards a debounced click on the add-goods dialog's change button to AddGoodsDialog.onClick,
 * shared with the add, cancel and pick-image listeners.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddGoodsChangeButtonClickListener extends DebouncingOnClickListener {
    final AddGoodsDialog_ViewBinding binding;
    final AddGoodsDialog dialog;

    AddGoodsChangeButtonClickListener(AddGoodsDialog_ViewBinding addGoodsDialog_ViewBinding, AddGoodsDialog addGoodsDialog) {
        this.binding = addGoodsDialog_ViewBinding;
        this.dialog = addGoodsDialog;
    }

    @Override
    public void doClick(View view) {
        // The view passed through is what lets the shared handler recognise this button.
        this.dialog.onClick(view);
    }
}
