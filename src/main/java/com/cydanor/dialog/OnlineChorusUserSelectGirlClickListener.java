/*
 * Forwards a debounced click on the online chorus user dialog's ivSelectGirl control to its
 * onSelectGirlClicked method.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnlineChorusUserSelectGirlClickListener extends DebouncingOnClickListener {
    final OnlineChorusUserDialog_ViewBinding binding;
    final OnlineChorusUserDialog dialog;

    OnlineChorusUserSelectGirlClickListener(OnlineChorusUserDialog_ViewBinding onlineChorusUserDialog_ViewBinding, OnlineChorusUserDialog onlineChorusUserDialog) {
        this.binding = onlineChorusUserDialog_ViewBinding;
        this.dialog = onlineChorusUserDialog;
    }

    @Override
    public void doClick(View view) {
        // Debouncing keeps a quick double tap from calling onSelectGirlClicked twice; the scroll
        // listener later reads ivSelectGirl's visibility to pick the filter.
        this.dialog.onSelectGirlClicked();
    }
}
