/*
 * Turns a debounced click into a call to MusicOptionDialog.onPlayBeforeMusicClicked and drops the
 * view argument. DebouncingOnClickListener keeps rapid repeat taps from each triggering the call.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MusicOptionPlayBeforeClickListener extends DebouncingOnClickListener {
    final MusicOptionDialog_ViewBinding binding;
    final MusicOptionDialog dialog;

    MusicOptionPlayBeforeClickListener(final MusicOptionDialog_ViewBinding binding, final MusicOptionDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(final View view) {
        this.dialog.onPlayBeforeMusicClicked();
    }
}
