/*
 * Debounced click listener that forwards every click on its view to the given MusicOptionDialog's
 * onSoundEffects08Clicked, without passing which view was clicked.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SoundEffects08Listener extends DebouncingOnClickListener {
    final MusicOptionDialog_ViewBinding target;
    final MusicOptionDialog dialog;

    SoundEffects08Listener(MusicOptionDialog_ViewBinding target, MusicOptionDialog dialog) {
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onSoundEffects08Clicked();
    }
}
