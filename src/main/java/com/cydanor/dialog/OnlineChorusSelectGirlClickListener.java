/*
 * Calls OnlineChorusUserDialog.onSelectGirlClicked when its view is clicked. The ButterKnife base
 * class drops repeat clicks that arrive before it re-enables, so a quick double tap makes a single
 * call.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnlineChorusSelectGirlClickListener extends DebouncingOnClickListener {
    final OnlineChorusUserDialog_ViewBinding binding;
    final OnlineChorusUserDialog dialog;

    OnlineChorusSelectGirlClickListener(OnlineChorusUserDialog_ViewBinding onlineChorusUserDialog_ViewBinding, OnlineChorusUserDialog onlineChorusUserDialog) {
        binding = onlineChorusUserDialog_ViewBinding;
        dialog = onlineChorusUserDialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onSelectGirlClicked();
    }
}
