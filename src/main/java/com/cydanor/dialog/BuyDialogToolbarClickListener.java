/*
 * Forwards a debounced click on BuyDialog's toolbar to onViewClicked, shared with the cancel,
 * submit and top listeners.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyDialogToolbarClickListener extends DebouncingOnClickListener {
    final BuyDialog_ViewBinding binding;
    final BuyDialog dialog;

    BuyDialogToolbarClickListener(BuyDialog_ViewBinding buyDialog_ViewBinding, BuyDialog buyDialog) {
        this.binding = buyDialog_ViewBinding;
        this.dialog = buyDialog;
    }

    @Override
    public void doClick(View view) {
        // The passed view is the only clue the shared handler gets about which control fired.
        this.dialog.onViewClicked(view);
    }
}
