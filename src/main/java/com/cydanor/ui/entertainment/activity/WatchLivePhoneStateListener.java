/*
 * Pauses the Zego room when the phone rings and sets isPhoneCallActive. When the state returns to
 * idle after such a ring, it clears the flag and posts CallIdleResumeRunnable to run 2 s later.
 */
package com.cydanor.ui.entertainment.activity;

import android.telephony.PhoneStateListener;

import com.cydanor.utils.LogUtil;

class WatchLivePhoneStateListener extends PhoneStateListener {
    final com.cydanor.ui.entertainment.activity.WatchLiveActivity activity;

    WatchLivePhoneStateListener(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        super.onCallStateChanged(state, phoneNumber);
        // Codes 0 and 1 are idle and ringing; other states, such as off-hook, change nothing, so
        // the pause lasts until idle.
        switch (state) {
            case 0:
                if (this.activity.isPhoneCallActive) {
                    this.activity.isPhoneCallActive = false;
                    com.cydanor.utils.LogUtil.logError(": call state idle");
                    this.activity.getWindow().getDecorView().postDelayed(new CallIdleResumeRunnable(this), 2000);
                    return;
                }
                return;
            case 1:
                com.cydanor.utils.LogUtil.logError(": call state ringing");
                this.activity.isPhoneCallActive = true;
                this.activity.zegoLiveRoom.pauseModule(12);
        }
    }
}
