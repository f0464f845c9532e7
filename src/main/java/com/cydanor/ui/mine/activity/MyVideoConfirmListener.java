/*
 * Confirm callback for MyVideoActivity: calls mediaPresenter.getUserInfo with the activity's TAG
 * and the text stored at construction.
 */
package com.cydanor.ui.mine.activity;

import com.cydanor.listener.ConfirmClickListener;

class MyVideoConfirmListener implements ConfirmClickListener {
  final MyVideoActivity activity;

  final String text;

  MyVideoConfirmListener(MyVideoActivity activity, String text) {
    super();
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void onClick() {
    activity.mediaPresenter.getUserInfo(activity.TAG, text);
  }
}
