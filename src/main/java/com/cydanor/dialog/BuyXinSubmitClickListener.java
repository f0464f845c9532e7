/*
 * Holds the binding and dialog it was built with; a tap that passes the debounce reaches the
 * dialog unchanged.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Identical to BuyXinToolbarClickListener: a debounced tap forwards the clicked view to
 * BuyXinDialog.onViewClicked.
 */
class BuyXinSubmitClickListener extends DebouncingOnClickListener {
    final BuyXinDialog_ViewBinding binding;
    final BuyXinDialog dialog;

    BuyXinSubmitClickListener(BuyXinDialog_ViewBinding buyXinDialog_ViewBinding, BuyXinDialog buyXinDialog) {
        binding = buyXinDialog_ViewBinding;
        dialog = buyXinDialog;
    }

    @Override
    public void doClick(View view) {
        // The dialog's shared handler gets the view itself, so it can tell this control from the
        // others by it.
        dialog.onViewClicked(view);
    }
}
