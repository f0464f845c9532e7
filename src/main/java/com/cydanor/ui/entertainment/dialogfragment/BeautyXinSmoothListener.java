/*
 * Keeps the smoothing level in step with its SeekBar on every progress change, including changes
 * made by code. It stores the scaled value in UserSession, posts a code-2 LivePlayMessage on the
 * EventBus, and then forwards the progress to the dialog's listener if one is set.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.widget.SeekBar;

import com.cydanor.entity.LivePlayMessage;
import com.cydanor.ui.session.UserSession;

class BeautyXinSmoothListener implements SeekBar.OnSeekBarChangeListener {
    final BeautyXinDialog dialog;

    BeautyXinSmoothListener(BeautyXinDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Scaling by 0.01 turns progress 30 into 0.3 before it is saved.
        UserSession.saveSmoothLevel(dialog.getContext(), progress * 0.01f);

        LivePlayMessage message = new LivePlayMessage();
        message.setCode(2);
        org.greenrobot.eventbus.EventBus.getDefault().post(message);
        // No listener is required; the save and the event happen either way.
        if (dialog.listener != null) {
            dialog.listener.onSmoothChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
