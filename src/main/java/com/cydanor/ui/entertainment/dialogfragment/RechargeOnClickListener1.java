/*
 * Forwards a debounced click on a RechargeDialog view to the dialog's onClick, the handler that
 * all four recharge listeners share, along with the tapped view.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeOnClickListener1 extends DebouncingOnClickListener {
    final RechargeDialog_ViewBinding binding;
    final RechargeDialog dialog;

    RechargeOnClickListener1(RechargeDialog_ViewBinding binding,
            RechargeDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
