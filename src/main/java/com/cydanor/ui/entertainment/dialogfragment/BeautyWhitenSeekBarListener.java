/*
 * Saves the whiten setting and notifies the dialog's listener once the user lets go of the seek
 * bar. Intermediate drag positions are ignored.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.widget.SeekBar;

import com.cydanor.ui.session.UserSession;

class BeautyWhitenSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final BeautyDialog dialog;

    BeautyWhitenSeekBarListener(BeautyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The value is scaled to a fraction before it is stored, so 30 becomes 0.3f, while
        // onMeibaiChanged is passed the raw 30.
        UserSession.setWhiten(dialog.getContext(), seekBar.getProgress() * 0.01f);
        if (dialog.listener != null)
            dialog.listener.onMeibaiChanged(seekBar.getProgress());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }
}
