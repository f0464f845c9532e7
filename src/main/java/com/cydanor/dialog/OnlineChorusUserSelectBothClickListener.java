/*
 * Forwards a debounced click on the online chorus user dialog's ivSelectBoth control to its
 * onSelectBothClicked method.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnlineChorusUserSelectBothClickListener extends DebouncingOnClickListener {
    final OnlineChorusUserDialog_ViewBinding binding;
    final OnlineChorusUserDialog dialog;

    OnlineChorusUserSelectBothClickListener(OnlineChorusUserDialog_ViewBinding onlineChorusUserDialog_ViewBinding, OnlineChorusUserDialog onlineChorusUserDialog) {
        this.binding = onlineChorusUserDialog_ViewBinding;
        this.dialog = onlineChorusUserDialog;
    }

    @Override
    public void doClick(View view) {
        // Debouncing keeps a quick double tap from calling onSelectBothClicked twice, which could
        // otherwise start two list requests.
        this.dialog.onSelectBothClicked();
    }
}
