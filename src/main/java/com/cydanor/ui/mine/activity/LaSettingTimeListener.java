/*
 * Receives a pair of strings for LaSettingActivity, showing the first in its time label and
 * keeping the second in its lalaTime field.
 */
package com.cydanor.ui.mine.activity;

import com.cydanor.listener.PairStringListener;

class LaSettingTimeListener implements PairStringListener {

    final LaSettingActivity activity;

    LaSettingTimeListener(LaSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPairReceived(String time, String lala) {
        activity.tvTime.setText(time);
        activity.lalaTime = lala;
    }
}
