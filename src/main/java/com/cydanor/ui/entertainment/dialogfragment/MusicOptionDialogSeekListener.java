/*
 * Seeks music playback when the user lets go of the progress bar; progress changes during the drag
 * are ignored. On release, the progress is turned into milliseconds against dialog.lastClickTime,
 * the formatted time is shown, and the dialog's listener is asked to seek.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.widget.SeekBar;

class MusicOptionDialogSeekListener implements SeekBar.OnSeekBarChangeListener {
    final MusicOptionDialog dialog;

    MusicOptionDialogSeekListener(MusicOptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == null) {
            return;
        }
        // progress is a percentage of the total length
        long progressMillis = (long) (seekBar.getProgress() * 1d / 100 * dialog.lastClickTime);
        dialog.mMusicPassedTime.setText(MusicOptionDialog.formatTime(progressMillis));
        if (dialog.listener != null) {
            dialog.listener.seekTo(progressMillis);
        }
    }
}
