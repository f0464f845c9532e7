/*
 * Click listener that closes OpenBoxInfoActivity by calling finish() on tap.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

class OpenBoxInfoBackListener implements View.OnClickListener {
  final OpenBoxInfoActivity activity;

  OpenBoxInfoBackListener(OpenBoxInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View arg0) {
    activity.finish();
  }
}
