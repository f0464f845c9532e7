/*
 * Stores the string chosen in a DateTimePickers selector as ReserveActivity's orderNo.
 */
package com.cydanor.ui.lala.activity;

import com.cydanor.utils.DateTimePickers;

class ReserveStringCallback implements DateTimePickers.OnStringSelectListener {
  final ReserveActivity activity;

  ReserveStringCallback(ReserveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onStringSelected(String value) {
    activity.orderNo = value;
  }
}
