/*
 * Click listener that closes OpenBoxHistoryActivity by calling finish() when its view is tapped.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

class OpenBoxHistoryBackListener implements View.OnClickListener {
  final OpenBoxHistoryActivity activity;

  OpenBoxHistoryBackListener(OpenBoxHistoryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View arg0) {
    activity.finish();
  }
}
