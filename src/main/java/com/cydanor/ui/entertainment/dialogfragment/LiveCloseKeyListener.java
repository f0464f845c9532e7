/*
 * Key listener for LiveCloseDialog that posts an IntHolder set to 1 on the default EventBus for
 * every key event, both key down and key up.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.cydanor.dialog.IntHolder;

import org.greenrobot.eventbus.EventBus;

class LiveCloseKeyListener implements DialogInterface.OnKeyListener {
  final LiveCloseDialog dialog;

  LiveCloseKeyListener(LiveCloseDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
    IntHolder intHolder = new IntHolder();
    intHolder.setValue(1);
    EventBus.getDefault().post(intHolder);
    // Returning false leaves the event unconsumed, so the dialog's normal key handling still runs.
    return false;
  }
}
