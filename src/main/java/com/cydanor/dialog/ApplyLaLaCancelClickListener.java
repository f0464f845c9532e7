/*
 * Forwards a debounced click on ApplyLaLaDialog's cancel control to its onCancelClicked method.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyLaLaCancelClickListener extends DebouncingOnClickListener {
    final ApplyLaLaDialog_ViewBinding binding;
    final ApplyLaLaDialog dialog;

    ApplyLaLaCancelClickListener(ApplyLaLaDialog_ViewBinding applyLaLaDialog_ViewBinding, ApplyLaLaDialog applyLaLaDialog) {
        this.binding = applyLaLaDialog_ViewBinding;
        this.dialog = applyLaLaDialog;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class drops a second rapid tap, so a quick double tap reaches
        // onCancelClicked once.
        this.dialog.onCancelClicked();
    }
}
