/*
 * Click listener holding a LoginFailDialog and closing it from onClick, so one instance can serve
 * several views.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

/**
 * Dismisses the dialog, whichever view was clicked.
 */
class LoginFailClickListener2 implements View.OnClickListener {
  final LoginFailDialog dialog;

  LoginFailClickListener2(LoginFailDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
