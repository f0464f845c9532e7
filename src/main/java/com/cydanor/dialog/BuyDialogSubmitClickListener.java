/*
 * Forwards a debounced click on BuyDialog's submit control to onViewClicked, shared with the
 * cancel, toolbar and top listeners.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyDialogSubmitClickListener extends DebouncingOnClickListener {
    final BuyDialog_ViewBinding binding;
    final BuyDialog dialog;

    BuyDialogSubmitClickListener(BuyDialog_ViewBinding buyDialog_ViewBinding, BuyDialog buyDialog) {
        this.binding = buyDialog_ViewBinding;
        this.dialog = buyDialog;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through so the shared handler can recognise submit.
        this.dialog.onViewClicked(view);
    }
}
