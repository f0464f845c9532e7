/*
 * Another LivePlayBillDialog view bound to the same onClick handler, which receives the tapped
 * view. Rapid repeat clicks are filtered out by ButterKnife's debounce base class.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePlayBillConfirmClickListener extends DebouncingOnClickListener {
    final LivePlayBillDialog_ViewBinding binding;
    final LivePlayBillDialog dialog;

    LivePlayBillConfirmClickListener(LivePlayBillDialog_ViewBinding binding,
            LivePlayBillDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
