/*
 * Each click switches the withdrawal between coins and money, keeping the two selector views
 * opposite and currencyType in step with them.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

class NewWithdrawCheckToggleListener implements View.OnClickListener {
    final NewWithdrawActivity activity;

    NewWithdrawCheckToggleListener(NewWithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Toggles between withdrawing coins ("1") and money ("0")
        if (this.activity.mChooseMoney.isSelected()) {
            this.activity.mChooseCurrency.setSelected(true);
            this.activity.mChooseMoney.setSelected(false);
            this.activity.currencyType = "1";
            return;
        }
        // Any state in which money is not selected, including neither selected, switches to money.
        this.activity.mChooseCurrency.setSelected(false);
        this.activity.mChooseMoney.setSelected(true);
        this.activity.currencyType = "0";
    }
}
