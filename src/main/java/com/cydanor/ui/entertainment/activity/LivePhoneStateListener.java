/*
 * Tracks phone calls during a live session. A ringing call sets the activity's phoneCalling flag.
 * When the phone returns to idle after that, the flag is cleared and a resume of the live room is
 * scheduled.
 */
package com.cydanor.ui.entertainment.activity;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.cydanor.utils.LogUtil;

class LivePhoneStateListener extends PhoneStateListener {
  final LiveActivity activity;

  LivePhoneStateListener(LiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCallStateChanged(int state, String incomingNumber) {
    super.onCallStateChanged(state, incomingNumber);
    switch (state) {
      case TelephonyManager.CALL_STATE_IDLE:
        // Idle also arrives when no call happened, for example on first registration, so it only
        // acts after a ringing state was seen. Off-hook changes nothing here.
        if (!activity.phoneCalling) return;
        activity.phoneCalling = false;
        LogUtil.logError( ": call state idle");
        // resume the paused module shortly after the call ends
        activity.getWindow().getDecorView().postDelayed(() -> {
          // Runs 2000 ms later on the main thread, through the decor view's handler.
          activity.zegoLiveRoom.resumeModule(12);
        }, 2000L);
        break;
      case TelephonyManager.CALL_STATE_RINGING:
        LogUtil.logError( ": call state ringing");
        activity.phoneCalling = true;
        break;
    }
  }
}
