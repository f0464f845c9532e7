/*
 * Shows the voice slider's progress in VoiceControlPopup's voice text on every change and, only
 * when a drag ends, passes the final progress to onVoiceVolumeChanged if a listener is set.
 */
package com.cydanor.ui.entertainment.dialog;

import android.widget.SeekBar;

class VoiceVolumeListener implements SeekBar.OnSeekBarChangeListener {
    final VoiceControlPopup popup;

    VoiceVolumeListener(VoiceControlPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        popup.voiceVolumeText.setText(progress + "");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (popup.listener != null) {
            popup.listener.onVoiceVolumeChanged(seekBar.getProgress());
        }
    }
}
