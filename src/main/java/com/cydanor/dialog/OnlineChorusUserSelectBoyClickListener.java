/*
 * Forwards a debounced click on the online chorus user dialog's ivSelectBoy control to its
 * onSelectBoyClicked method.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnlineChorusUserSelectBoyClickListener extends DebouncingOnClickListener {
    final OnlineChorusUserDialog_ViewBinding binding;
    final OnlineChorusUserDialog dialog;

    OnlineChorusUserSelectBoyClickListener(OnlineChorusUserDialog_ViewBinding onlineChorusUserDialog_ViewBinding, OnlineChorusUserDialog onlineChorusUserDialog) {
        this.binding = onlineChorusUserDialog_ViewBinding;
        this.dialog = onlineChorusUserDialog;
    }

    @Override
    public void doClick(View view) {
        // Debouncing keeps a quick double tap from calling onSelectBoyClicked twice; the scroll
        // listener later reads ivSelectBoy's visibility to pick the filter.
        this.dialog.onSelectBoyClicked();
    }
}
