/*
 * Forwards a debounced click on a SunMusicLibDialog view to the dialog's onClick, along with the
 * view that was tapped. ButterKnife's base class drops rapid repeat clicks.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SunMusicLibClickListener extends DebouncingOnClickListener {
    final SunMusicLibDialog_ViewBinding binding;
    final SunMusicLibDialog dialog;

    SunMusicLibClickListener(SunMusicLibDialog_ViewBinding binding, SunMusicLibDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void doClick(View view) {
        dialog.onClick(view);
    }
}
