/*
 * A fourth RechargeDialog view routed to the same onClick handler. ButterKnife's debounce base
 * class lets only one click of a burst reach doClick.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeOnClickListener4 extends DebouncingOnClickListener {
    final RechargeDialog_ViewBinding binding;
    final RechargeDialog dialog;

    RechargeOnClickListener4(RechargeDialog_ViewBinding binding,
            RechargeDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
