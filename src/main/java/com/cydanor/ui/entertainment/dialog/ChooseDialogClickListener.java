/*
 * Click listener for ChooseDialog views that passes clicks the ButterKnife debouncing base class
 * lets through to the dialog's onViewClicked.
 */
package com.cydanor.ui.entertainment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseDialogClickListener extends DebouncingOnClickListener {
    final ChooseDialog_ViewBinding binding;
    final ChooseDialog dialog;

    ChooseDialogClickListener(ChooseDialog_ViewBinding binding, ChooseDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Reached only through DebouncingOnClickListener's onClick, so rapid repeat taps arrive
        // here once.
        dialog.onViewClicked(view);
        throw null;
    }
}
