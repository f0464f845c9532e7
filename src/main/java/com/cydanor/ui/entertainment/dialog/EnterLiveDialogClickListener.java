/*
 * Click listener for EnterLiveDialog views that passes each click the ButterKnife debouncing base
 * class lets through to the dialog's onViewClicked.
 */
package com.cydanor.ui.entertainment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterLiveDialogClickListener extends DebouncingOnClickListener {
    final EnterLiveDialog_ViewBinding binding;
    final EnterLiveDialog dialog;

    EnterLiveDialogClickListener(EnterLiveDialog_ViewBinding binding, EnterLiveDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // Reached only through DebouncingOnClickListener's onClick, so rapid repeat taps arrive
        // here once.
        dialog.onViewClicked(view);
    }
}
