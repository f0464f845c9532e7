/*
 * On popup dismissal, cancels MaiWindow's pending handler work and then tells its listener, if
 * set.
 */
package com.cydanor.ui.entertainment.window;

import android.widget.PopupWindow;

class MaiWindowDismissListener implements PopupWindow.OnDismissListener {
  final MaiWindow window;

  MaiWindowDismissListener(MaiWindow window) {
    this.window = window;
  }

  @Override
  public void onDismiss() {
    // A null token removes every queued callback and message, so none runs after the popup closes.
    window.dismissHandler.removeCallbacksAndMessages(null);
    if (window.listener != null) {
      window.listener.onDismiss();
    }
  }
}
