/*
 * Send button handler: reports the window's selectedReward and current balance to
 * rewardListener.onRewardSelected.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

class RewardSendClickListener implements View.OnClickListener {
    final RewardPopupWindow2 window;

    RewardSendClickListener(RewardPopupWindow2 window) {
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.rewardListener.onRewardSelected(window.selectedReward, window.balance);
    }
}
