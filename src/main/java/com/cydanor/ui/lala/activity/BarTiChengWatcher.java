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
    activity.calculateTotalMoney();
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count) {

  }
}
