/*
 * Switches between two choices on the withdraw screen so that only one of them is selected, and
 * keeps currencyType in step with that choice.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

//币种
class NewWithdrawCurrencyToggleListener implements View.OnClickListener {
  final NewWithdrawActivity activity;

  NewWithdrawCurrencyToggleListener(NewWithdrawActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Example: with mChooseCurrency selected, a click selects mChooseMoney and sets "0", and the
    // next click goes back to "1". If neither view is selected, the first click selects currency.
    if (activity.mChooseCurrency.isSelected()) {
      activity.mChooseCurrency.setSelected(false);
      activity.mChooseMoney.setSelected(true);
      activity.currencyType = "0";
    } else {
      activity.mChooseCurrency.setSelected(true);
      activity.mChooseMoney.setSelected(false);
      activity.currencyType =  "1";
    }
  }
}
