/*
 * Forwards a debounced click to MusicOptionDialog.onSoundEffects03Clicked; the clicked view is
 * dropped, so each effect button is told apart by the method its listener calls.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MusicOptionSoundEffect03Listener extends DebouncingOnClickListener {
    final MusicOptionDialog_ViewBinding binding;
    final MusicOptionDialog target;

    MusicOptionSoundEffect03Listener(MusicOptionDialog_ViewBinding binding, MusicOptionDialog target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onSoundEffects03Clicked();
    }
}
