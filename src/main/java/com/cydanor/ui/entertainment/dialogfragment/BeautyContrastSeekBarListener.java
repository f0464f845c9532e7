/*
 * Saves the contrast setting and tells the dialog's listener, but only when the user lifts their
 * finger from the seek bar. The start-tracking and progress-changed callbacks are empty, so
 * dragging does no work.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.widget.SeekBar;

import com.cydanor.ui.session.UserSession;

class BeautyContrastSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final BeautyDialog dialog;

    BeautyContrastSeekBarListener(BeautyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The stored value is the progress scaled by 0.01, so 75 becomes 0.75f, while
        // onBigEyeChanged receives the raw 75.
        UserSession.setContrast(dialog.getContext(), seekBar.getProgress() * 0.01f);
        if (dialog.listener != null)
            dialog.listener.onBigEyeChanged(seekBar.getProgress());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }
}
