/*
 * Timer task that reads how many member icons are listed, stores that count as a string in
 * lastGiftCode (for example 5 icons give "5", an empty list "0") and reports it through sendGift
 * with the room id and "1".
 */
package com.cydanor.ui.entertainment.activity;

import java.util.TimerTask;

class LivePcMemberCountTask extends TimerTask {

    final LivePcActivity activity;

    LivePcMemberCountTask(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        int size = activity.userIconAdapter.getData().size();
        if (size == 0) {
            activity.lastGiftCode = "0";
        } else {
            activity.lastGiftCode = String.valueOf(size);
        }
        activity.liveLogHelper.sendGift("LivePcActivity", activity.roomId2, activity.lastGiftCode, "1");
    }
}
