/*
 * Click listener that finishes the given MyOpenBoxActivity, closing the screen on tap.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

class MyOpenBoxCloseListener implements View.OnClickListener {
  final MyOpenBoxActivity activity;

  MyOpenBoxCloseListener(MyOpenBoxActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
