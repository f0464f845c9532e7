/*
 * Saves the smooth setting and notifies the dialog's listener when the user releases the seek bar.
 * The start and progress callbacks are left empty.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.widget.SeekBar;

import com.cydanor.ui.session.UserSession;

class BeautySmoothSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final BeautyDialog dialog;

    BeautySmoothSeekBarListener(BeautyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // UserSession receives progress times 0.01, so 100 is stored as 1.0f, while onMopiChanged
        // gets the integer 100. The listener call is skipped when none is set.
        UserSession.setSmooth(dialog.getContext(), seekBar.getProgress() * 0.01f);
        if (dialog.listener != null)
            dialog.listener.onMopiChanged(seekBar.getProgress());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }
}
