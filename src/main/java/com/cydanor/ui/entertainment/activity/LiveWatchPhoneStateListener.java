/*
 * Pauses and resumes the activity's zegoLiveRoom around phone calls. Ringing sets isPhoneIdle and
 * pauses module 12. A later idle state clears the flag and resumes the same module after two
 * seconds.
 */
package com.cydanor.ui.entertainment.activity;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.cydanor.utils.LogUtil;

class LiveWatchPhoneStateListener extends PhoneStateListener {
    private final LiveWatchActivity activity;

    LiveWatchPhoneStateListener(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE:
                // Idle acts only after a ringing state has set the flag.
                if (activity.isPhoneIdle) {
                    activity.isPhoneIdle = false;
                    LogUtil.logError(": call state idle");
                    // The resume is posted to the decor view with a 2000 ms delay.
                    activity.getWindow().getDecorView().postDelayed(() -> activity.zegoLiveRoom.resumeModule(12), 2000L);
                }
                break;
            // An off-hook state matches no case, so the module stays paused until idle.
            case TelephonyManager.CALL_STATE_RINGING:
                LogUtil.logError(": call state ringing");
                activity.isPhoneIdle = true;
                activity.zegoLiveRoom.pauseModule(12);
                break;
        }
    }
}
