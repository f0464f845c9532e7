package com.cydanor.ui.lala.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recalculates the package total after each edit of the bar commission.
 */
class BarTiChengWatcher implements TextWatcher {
  final LaLaAddPartyActivity activity;

  BarTiChengWatcher(LaLaAddPartyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // While either field holds text that is not a number, such as a lone ".", the total keeps its
    // last value.
    try {
      activity.calculateTotalMoney();
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {

  }
}
