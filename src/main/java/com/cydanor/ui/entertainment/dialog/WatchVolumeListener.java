/*
 * Keeps WatchVoiceControlPopup's volume text equal to the slider's progress and, at the end of
 * each drag, hands the final progress to onVolumeChanged when the popup has a listener.
 */
package com.cydanor.ui.entertainment.dialog;

import android.widget.SeekBar;

class WatchVolumeListener implements SeekBar.OnSeekBarChangeListener {
    final WatchVoiceControlPopup popup;

    WatchVolumeListener(WatchVoiceControlPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        popup.volumeText.setText(progress + "");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (popup.listener != null) {
            popup.listener.onVolumeChanged(seekBar.getProgress());
        }
    }
}
