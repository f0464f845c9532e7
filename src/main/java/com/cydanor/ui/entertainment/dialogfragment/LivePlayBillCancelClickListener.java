/*
 * Forwards a debounced click to LivePlayBillDialog.onClick, the single handler that all of this
 * dialog's click listeners share, passing along the view that was tapped.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePlayBillCancelClickListener extends DebouncingOnClickListener {
    final LivePlayBillDialog_ViewBinding binding;
    final LivePlayBillDialog dialog;

    LivePlayBillCancelClickListener(LivePlayBillDialog_ViewBinding binding,
            LivePlayBillDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
