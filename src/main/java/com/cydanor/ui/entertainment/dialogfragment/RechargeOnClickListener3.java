/*
 * A third RechargeDialog view wired to the dialog's shared onClick, which receives the view that
 * was tapped. Rapid repeat clicks are filtered by the debounce base class.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeOnClickListener3 extends DebouncingOnClickListener {
    final RechargeDialog_ViewBinding binding;
    final RechargeDialog dialog;

    RechargeOnClickListener3(RechargeDialog_ViewBinding binding,
            RechargeDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
