/*
 * Debounced click handler built with the dialog's view binding. Each tap that
 * DebouncingOnClickListener lets through passes the clicked view on to BuyXinDialog.onViewClicked.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyXinToolbarClickListener extends DebouncingOnClickListener {
    final BuyXinDialog_ViewBinding binding;
    final BuyXinDialog dialog;

    BuyXinToolbarClickListener(BuyXinDialog_ViewBinding buyXinDialog_ViewBinding, BuyXinDialog buyXinDialog) {
        binding = buyXinDialog_ViewBinding;
        dialog = buyXinDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
