/*
 * Forwards a debounced click on BuyDialog's cancel control to onViewClicked, the handler shared by
 * the cancel, submit, toolbar and top listeners.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyDialogCancelClickListener extends DebouncingOnClickListener {
    final BuyDialog_ViewBinding binding;
    final BuyDialog dialog;

    BuyDialogCancelClickListener(BuyDialog_ViewBinding buyDialog_ViewBinding, BuyDialog buyDialog) {
        this.binding = buyDialog_ViewBinding;
        this.dialog = buyDialog;
    }

    @Override
    public void doClick(View view) {
        // Four listeners reach onViewClicked, so the view passed here is what identifies cancel.
        this.dialog.onViewClicked(view);
    }
}
