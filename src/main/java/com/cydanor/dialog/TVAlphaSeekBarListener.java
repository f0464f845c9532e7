/*
 * Reports the TVAlphaDialog seek bar's value to alphaListener once, when the user lifts their
 * finger, rather than on every progress step.
 */
package com.cydanor.dialog;

import android.widget.SeekBar;

class TVAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final TVAlphaDialog dialog;

    TVAlphaSeekBarListener(TVAlphaDialog tVAlphaDialog) {
        this.dialog = tVAlphaDialog;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // With no alphaListener set, the final value is simply dropped.
        if (this.dialog.alphaListener != null) {
            this.dialog.alphaListener.onAlphaChanged(seekBar.getProgress());
        }
    }
}
