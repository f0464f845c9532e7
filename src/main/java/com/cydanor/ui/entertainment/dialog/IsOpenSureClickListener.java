/*
 * Forwards each click on the IsOpenDialog sure text, once the base class has debounced it, to
 * onViewClicked. There the view's id selects the submit branch.
 */
package com.cydanor.ui.entertainment.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IsOpenSureClickListener extends DebouncingOnClickListener {
  final IsOpenDialog_ViewBinding binding;

  final IsOpenDialog dialog;

  IsOpenSureClickListener(IsOpenDialog_ViewBinding binding, IsOpenDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    this.dialog.onViewClicked(view);
  }
}
