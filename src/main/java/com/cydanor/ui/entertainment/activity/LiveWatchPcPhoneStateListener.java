/*
 * Pauses the PC watch activity's Zego module when a call rings and resumes it once the phone is
 * idle again. activity.publishing is the flag that marks a pause waiting to be resumed.
 */
package com.cydanor.ui.entertainment.activity;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.cydanor.utils.LogUtil;

class LiveWatchPcPhoneStateListener extends PhoneStateListener {

    final LiveWatchPcActivity activity;

    LiveWatchPcPhoneStateListener(LiveWatchPcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);
        switch (state) {
            case TelephonyManager.CALL_STATE_IDLE: {
                // Only an idle state that follows a ringing one schedules a resume. Clearing the
                // flag first means repeated idle events schedule just one.
                if (activity.publishing) {
                    activity.publishing = false;
                    LogUtil.logError(": call state idle");
                    // The resume runs 2000 ms later on the decor view's message queue.
                    activity.getWindow().getDecorView().postDelayed(new LiveWatchPcResumeModuleRunnable(this), 2000);
                }
                break;
            }
            case TelephonyManager.CALL_STATE_RINGING: {
                LogUtil.logError(": call state ringing");
                // The flag is set before pausing, so the later idle event knows a resume is owed.
                activity.publishing = true;
                activity.zegoLiveRoom.pauseModule(12);
                break;
            }
        }
    }
}
