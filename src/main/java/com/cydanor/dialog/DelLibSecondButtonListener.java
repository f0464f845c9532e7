/*
 * A second relay into DelLibDialog.onClick, attached to another view; both listeners call the same
 * handler, and only the View argument differs between them.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelLibSecondButtonListener extends DebouncingOnClickListener {
  final DelLibDialog dialog;

  final DelLibDialog_ViewBinding binding;

  DelLibSecondButtonListener(DelLibDialog_ViewBinding binding, DelLibDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
