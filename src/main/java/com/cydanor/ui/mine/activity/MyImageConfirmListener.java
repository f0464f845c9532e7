/*
 * Confirm callback for MyImageActivity: calls minePresenter.getUserInfo with the activity's TAG
 * and the text captured when this listener was built.
 */
package com.cydanor.ui.mine.activity;

import com.cydanor.listener.ConfirmClickListener;

class MyImageConfirmListener implements ConfirmClickListener {
  final MyImageActivity activity;

  final String text;

  MyImageConfirmListener(MyImageActivity activity, String text) {
    super();
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void onClick() {
    activity.minePresenter.getUserInfo(activity.TAG, text);
  }
}
