/*
 * When the share popup is dismissed, sets the host activity's window alpha back to 1.0 (fully
 * opaque).
 */
package com.cydanor.view;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class GoodsShareDismissListener implements PopupWindow.OnDismissListener {

  final GoodsShareWindow window;
  final Activity activity;

  GoodsShareDismissListener(GoodsShareWindow window, Activity activity) {

    this.window = window;
    this.activity = activity;
  }

  @Override
  public void onDismiss() {
    WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
    attributes.alpha = 1.0F;
    // Changing the LayoutParams object has no effect until it is passed back through
    // setAttributes.
    activity.getWindow().setAttributes(attributes);
  }
}
