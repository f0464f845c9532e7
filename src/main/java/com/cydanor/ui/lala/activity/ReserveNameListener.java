/*
 * Shows the first string of a received pair in ReserveActivity's tvName and ignores the second.
 */
package com.cydanor.ui.lala.activity;

import com.cydanor.listener.PairStringListener;

class ReserveNameListener implements PairStringListener {
  final ReserveActivity activity;

  ReserveNameListener(ReserveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPairReceived(String first, String second) {
    activity.tvName.setText(first);
  }
}
