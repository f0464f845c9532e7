/*
 * Debounced click listener for LivePlayBillDialog that passes the tapped view to the dialog's
 * shared onClick handler.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LivePlayBillClickListener1 extends DebouncingOnClickListener {
  final LivePlayBillDialog_ViewBinding binding;
  final LivePlayBillDialog dialog;

  LivePlayBillClickListener1(LivePlayBillDialog_ViewBinding binding, LivePlayBillDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // The dialog's onClick receives the tapped view itself.
    dialog.onClick(view);
  }
}
