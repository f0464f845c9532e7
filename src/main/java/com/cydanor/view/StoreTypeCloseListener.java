/*
 * Click listener that dismisses the popupWindow field of the StoreTypeWindow it was given.
 */
package com.cydanor.view;

import android.view.View;

class StoreTypeCloseListener implements View.OnClickListener {
  final StoreTypeWindow window;

  StoreTypeCloseListener(StoreTypeWindow window) {
    this.window = window;
  }

  @Override
  public void onClick(View view) {
    window.popupWindow.dismiss();
  }
}
