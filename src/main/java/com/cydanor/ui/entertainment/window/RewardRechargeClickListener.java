/*
 * Recharge button handler: passes RewardPopupWindow2's current balance to
 * rewardListener.onRecharge.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

class RewardRechargeClickListener implements View.OnClickListener {
    final RewardPopupWindow2 window;

    RewardRechargeClickListener(RewardPopupWindow2 window) {
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        window.rewardListener.onRecharge(window.balance);
    }
}
