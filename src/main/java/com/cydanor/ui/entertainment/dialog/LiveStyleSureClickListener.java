/*
 * Routes each debounced click on the LiveStyleDialog tv_sure view to the dialog's onViewClicked.
 * It keeps the binding and the dialog it was built with.
 */
package com.cydanor.ui.entertainment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveStyleSureClickListener extends DebouncingOnClickListener {
  final LiveStyleDialog_ViewBinding binding;

  final LiveStyleDialog dialog;

  LiveStyleSureClickListener(LiveStyleDialog_ViewBinding binding, LiveStyleDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onViewClicked(view);
  }
}
