/*
 * Relays a debounced click on one bound view of DelLibDialog to its shared onClick handler,
 * passing the tapped view along.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelLibButtonListener extends DebouncingOnClickListener {
  final DelLibDialog dialog;

  final DelLibDialog_ViewBinding binding;

  DelLibButtonListener(DelLibDialog_ViewBinding binding, DelLibDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
