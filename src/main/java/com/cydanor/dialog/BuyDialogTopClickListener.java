/*
 * Forwards a debounced click on BuyDialog's top control to onViewClicked, shared with the cancel,
 * submit and toolbar listeners.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyDialogTopClickListener extends DebouncingOnClickListener {
    final BuyDialog_ViewBinding binding;
    final BuyDialog dialog;

    BuyDialogTopClickListener(BuyDialog_ViewBinding buyDialog_ViewBinding, BuyDialog buyDialog) {
        this.binding = buyDialog_ViewBinding;
        this.dialog = buyDialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view goes through unchanged so the shared handler can identify it.
        this.dialog.onViewClicked(view);
    }
}
