/*
 * Copies each music slider change into VoiceControlPopup's music text, and reports the value to
 * the popup's listener only when a drag ends.
 */
package com.cydanor.ui.entertainment.dialog;

import android.widget.SeekBar;

class MusicVolumeListener implements SeekBar.OnSeekBarChangeListener {
    final VoiceControlPopup popup;

    MusicVolumeListener(VoiceControlPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        popup.musicVolumeText.setText(progress + "");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The listener is read at this moment, so one set after the popup was built still receives
        // the final progress.
        if (popup.listener != null) {
            popup.listener.onMusicVolumeChanged(seekBar.getProgress());
        }
    }
}
