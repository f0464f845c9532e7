/*
 * Sends a debounced click to MusicOptionDialog.onSelectLoopClicked. The clicked view is not passed
 * on, and the binding reference is only stored alongside the dialog.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MusicOptionLoopClickListener extends DebouncingOnClickListener {
    final MusicOptionDialog_ViewBinding binding;
    final MusicOptionDialog dialog;

    MusicOptionLoopClickListener(final MusicOptionDialog_ViewBinding binding, final MusicOptionDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(final View view) {
        this.dialog.onSelectLoopClicked();
    }
}
