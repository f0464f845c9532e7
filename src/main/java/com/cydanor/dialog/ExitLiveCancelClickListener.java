/*
 * Relays a debounced tap to ExitLiveDialog.onClick with the tapped view, so one handler in the
 * dialog can act on whichever bound control fired.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Collapses rapid repeat taps into one before calling ExitLiveDialog.onClick.
 */
class ExitLiveCancelClickListener extends DebouncingOnClickListener {
    final ExitLiveDialog_ViewBinding binding;
    final ExitLiveDialog dialog;

    ExitLiveCancelClickListener(ExitLiveDialog_ViewBinding binding, ExitLiveDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
