/*
 * Sends a click on another RechargeDialog view to the same onClick handler. ButterKnife's base
 * class drops clicks until its posted re-enable runs.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeOnClickListener2 extends DebouncingOnClickListener {
    final RechargeDialog_ViewBinding binding;
    final RechargeDialog dialog;

    RechargeOnClickListener2(RechargeDialog_ViewBinding binding,
            RechargeDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
