/*
 * Saves the ruddy setting and notifies the dialog's listener when the user releases the seek bar.
 * No work is done while the thumb is being dragged.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.widget.SeekBar;

import com.cydanor.ui.session.UserSession;

class BeautyRuddySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final BeautyDialog dialog;

    BeautyRuddySeekBarListener(BeautyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The progress is scaled by 0.01 for storage, so 40 is saved as 0.4f, while
        // onFaceLiftingChanged is given the unscaled 40.
        UserSession.setRuddy(dialog.getContext(), seekBar.getProgress() * 0.01f);
        if (dialog.listener != null)
            dialog.listener.onFaceLiftingChanged(seekBar.getProgress());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }
}
