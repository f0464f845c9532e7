/*
 * Button handler for a dialog in the pay-password flow. The clicked dialog and its which value are
 * ignored, so any button this is attached to opens ForgetPayPassActivity from the activity given
 * at construction.
 */
package com.cydanor.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.cydanor.ui.mine.activity.ForgetPayPassActivity;

class SetPayPasswordConfirmListener implements DialogInterface.OnClickListener {
  final SetPayPasswordDialog owner;

  final Activity activity;

  SetPayPasswordConfirmListener(SetPayPasswordDialog owner, Activity activity) {
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    ForgetPayPassActivity.start(activity);
  }
}
