/*
 * On confirm, asks minePresenter for user info, passing the activity's TAG and the tag given when
 * this listener was built.
 */
package com.cydanor.ui.mine.activity;

import com.cydanor.listener.ConfirmClickListener;

class MyLibraryTextClickListener implements ConfirmClickListener {
  final MyLibraryActivity activity;

  final String tag;

  MyLibraryTextClickListener(MyLibraryActivity activity, String tag) {
    this.activity = activity;
    this.tag = tag;
  }

  @Override
  public void onClick() {
    activity.minePresenter.getUserInfo(activity.TAG, tag);
  }
}
