/*
 * Asks LalaSetActivity to fetch its status again whenever a BaseDialogFragment it watches is
 * dismissed.
 */
package com.cydanor.ui.lala.activity;

import com.cydanor.base.BaseDialogFragment;

class LalaSetDialogDismissListener implements BaseDialogFragment.DismissListener {
  final LalaSetActivity activity;

  LalaSetDialogDismissListener(LalaSetActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismissed(BaseDialogFragment fragment) {
    activity.requestStatus();
  }
}
