/*
 * A click callback that, each time it fires, builds a new CateWindow using MyModuleActivity's
 * mTopView, the activity itself and its categories.
 */
package com.cydanor.ui.mine.activity;

import com.cydanor.listener.ClickCallback;
import com.cydanor.view.CateWindow;

class CateWindowClickListener implements ClickCallback {
  final MyModuleActivity activity;

  CateWindowClickListener(MyModuleActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick() {
    new CateWindow(activity.mTopView, activity, activity.categories);
  }
}
