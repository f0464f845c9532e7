package com.cydanor.ui.entertainment.activity;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Pauses the host room's audio/video module while a call rings or is taken, and resumes it 2000 ms
 * after the call ends.
 */
class PhoneCallStateListener extends PhoneStateListener {
    final LivePcActivity activity;

    PhoneCallStateListener(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        if (activity.zegoLiveRoom == null) {
            return;
        }
        if (state == TelephonyManager.CALL_STATE_IDLE) {
            if (activity.isCallActive) {
                activity.isCallActive = false;
                activity.getWindow().getDecorView().postDelayed(() -> activity.zegoLiveRoom.resumeModule(12), 2000L);
            }
        } else if (!activity.isCallActive) {
            activity.isCallActive = true;
            activity.zegoLiveRoom.pauseModule(12);
        }
    }
}
