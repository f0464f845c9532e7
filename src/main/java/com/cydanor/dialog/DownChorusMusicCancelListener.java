/*
 * Relays a debounced tap to DownChorusMusicDialog, running its cancel handling once per burst of
 * taps.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced tap on the cancel icon; it forwards to onClickCancel.
 */
class DownChorusMusicCancelListener extends DebouncingOnClickListener {
    final DownChorusMusicDialog_ViewBinding binding;
    final DownChorusMusicDialog dialog;

    DownChorusMusicCancelListener(DownChorusMusicDialog_ViewBinding binding, DownChorusMusicDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        // onClickCancel takes no argument, so the tapped view goes no further than here.
        dialog.onClickCancel();
    }
}
