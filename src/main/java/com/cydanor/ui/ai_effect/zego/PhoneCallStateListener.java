/*
 * Pauses a live-room module when the phone starts ringing, then resumes it two seconds after the
 * call goes back to idle. The activity's phoneInterrupted flag links the two states, so a resume
 * is scheduled only after a pause made here. ResumeModuleTask performs the delayed resume.
 */
package com.cydanor.ui.ai_effect.zego;

import android.telephony.PhoneStateListener;

import com.cydanor.utils.LogUtil;

class PhoneCallStateListener extends PhoneStateListener {
    final ZegoPushActivity activity;

    PhoneCallStateListener(ZegoPushActivity activity) {
        this.activity = activity;
    }

    @Override // android.telephony.PhoneStateListener
    public void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        // State 0 is idle and 1 is ringing, following the TelephonyManager call-state values;
        // state 2 (off-hook) passes through both branches and changes nothing.
        if (state != 0) {
            if (state == 1) {
                LogUtil.logDebug("ZegoPushActivity", ": call state ringing");
                this.activity.phoneInterrupted = true;
                this.activity.liveRoom.pauseModule(12);
                return;
            }
            return;
        }
        if (this.activity.phoneInterrupted) {
            this.activity.phoneInterrupted = false;
            LogUtil.logDebug("ZegoPushActivity", ": call state idle");
            this.activity.getWindow().getDecorView().postDelayed(new ResumeModuleTask(this), 2000L);
        }
    }
}
