/*
 * Forwards a debounced click on ApplyLaLaDialog's confirm control to its onSureClicked method.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyLaLaSureClickListener extends DebouncingOnClickListener {
    final ApplyLaLaDialog_ViewBinding binding;
    final ApplyLaLaDialog dialog;

    ApplyLaLaSureClickListener(ApplyLaLaDialog_ViewBinding applyLaLaDialog_ViewBinding, ApplyLaLaDialog applyLaLaDialog) {
        this.binding = applyLaLaDialog_ViewBinding;
        this.dialog = applyLaLaDialog;
    }

    @Override
    public void doClick(View view) {
        // Because of debouncing, a burst of taps reaches onSureClicked once rather than once per
        // tap.
        this.dialog.onSureClicked();
    }
}
