/*
 * Confirm callback for SelectLibraryActivity: calls presenter.getUserInfo with the activity's TAG
 * and the text captured at construction.
 */
package com.cydanor.ui.mine.activity;

import com.cydanor.listener.ConfirmClickListener;

class SelectLibraryConfirmListener implements ConfirmClickListener {
  final SelectLibraryActivity activity;

  final String text;

  SelectLibraryConfirmListener(SelectLibraryActivity activity, String text) {
    super();
    this.activity = activity;
    this.text = text;
  }

  @Override
  public void onClick() {
    activity.presenter.getUserInfo(activity.TAG, text);
  }
}
