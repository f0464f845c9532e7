/*
 * Listener that the LiveStyleDialog binding attaches to tv_cancle. It holds the binding and dialog
 * it was built with, and doClick first hands the clicked view to the dialog's onViewClicked.
 */
package com.cydanor.ui.entertainment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveStyleCancelClickListener extends DebouncingOnClickListener {
  final LiveStyleDialog_ViewBinding binding;

  final LiveStyleDialog dialog;

  LiveStyleCancelClickListener(LiveStyleDialog_ViewBinding binding, LiveStyleDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
    throw null;
  }
}
