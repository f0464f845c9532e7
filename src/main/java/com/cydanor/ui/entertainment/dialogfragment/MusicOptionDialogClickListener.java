/*
 * A debounced click handler made by MusicOptionDialog_ViewBinding. DebouncingOnClickListener drops
 * repeat clicks that arrive before the previous one has been handled, and each accepted click
 * calls the dialog's onSoundEffects09Clicked.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MusicOptionDialogClickListener extends DebouncingOnClickListener {
    final MusicOptionDialog_ViewBinding binding;
    final MusicOptionDialog dialog;

    MusicOptionDialogClickListener(MusicOptionDialog_ViewBinding binding, MusicOptionDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onSoundEffects09Clicked();
    }
}
