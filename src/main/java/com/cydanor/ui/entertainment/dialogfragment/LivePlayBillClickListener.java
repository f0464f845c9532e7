/*
 * Sends a click on a LivePlayBillDialog view to the dialog's shared onClick. The ButterKnife base
 * class lets only one click through until its posted re-enable runs.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePlayBillClickListener extends DebouncingOnClickListener {
    final LivePlayBillDialog_ViewBinding binding;
    final LivePlayBillDialog dialog;

    LivePlayBillClickListener(LivePlayBillDialog_ViewBinding binding,
            LivePlayBillDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
