/*
 * Click listener that sends the tapped view on to the same LiveInstrutionsDialog.onClick handler
 * that the dialog's other bound control uses.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveInstrutionsPanelClickListener extends DebouncingOnClickListener {
  final LiveInstrutionsDialog_ViewBinding binding;
  final LiveInstrutionsDialog dialog;

  LiveInstrutionsPanelClickListener(LiveInstrutionsDialog_ViewBinding binding,
      LiveInstrutionsDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    // The base class reaches this only after filtering out rapid repeat taps.
    dialog.onClick(view);
  }
}
