/*
 * Click listener that dismisses the LoginFailDialog it was built with, whatever view was clicked.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

class LoginFailClickListener implements View.OnClickListener {
  private final LoginFailDialog dialog;

  LoginFailClickListener(LoginFailDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
