/*
 * Popup dismiss listener tied to a wish window; dismissing the popup runs no extra work here.
 */
package com.cydanor.ui.entertainment.window;

import android.widget.PopupWindow;

class WishWindowDismissListener implements PopupWindow.OnDismissListener {

  final WishWindow window;

  WishWindowDismissListener(WishWindow window) {
    this.window = window;
  }

  @Override
  public void onDismiss() {
  }
}
