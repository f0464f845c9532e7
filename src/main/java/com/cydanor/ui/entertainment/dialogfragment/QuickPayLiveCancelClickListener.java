/*
 * Forwards a debounced click to QuickPayLiveDialog.onClick, the handler that all of this dialog's
 * listeners share, passing the view so that handler can tell which view was hit.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuickPayLiveCancelClickListener extends DebouncingOnClickListener {
    final QuickPayLiveDialog_ViewBinding binding;
    final QuickPayLiveDialog dialog;

    QuickPayLiveCancelClickListener(QuickPayLiveDialog_ViewBinding binding,
            QuickPayLiveDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
