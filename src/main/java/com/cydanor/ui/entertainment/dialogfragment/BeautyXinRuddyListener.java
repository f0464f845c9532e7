/*
 * Saves the ruddy slider level and announces it each time the SeekBar moves, whether the user
 * dragged it or code set it. The level is stored as a fraction, a LivePlayMessage with code 2 is
 * posted on the EventBus, and then the dialog's listener is told.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.widget.SeekBar;

import com.cydanor.entity.LivePlayMessage;
import com.cydanor.ui.session.UserSession;

class BeautyXinRuddyListener implements SeekBar.OnSeekBarChangeListener {
    final BeautyXinDialog dialog;

    BeautyXinRuddyListener(BeautyXinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is scaled by 0.01, so 45 is stored as 0.45.
        UserSession.saveRuddyLevel(dialog.getContext(), progress * 0.01f);

        LivePlayMessage message = new LivePlayMessage();
        message.setCode(2);
        org.greenrobot.eventbus.EventBus.getDefault().post(message);
        // The listener gets the raw progress, not the scaled value.
        if (dialog.listener != null) {
            dialog.listener.onRuddyChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
