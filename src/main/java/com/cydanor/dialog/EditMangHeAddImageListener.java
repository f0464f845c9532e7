/*
 * Sends a debounced click to EditMangHeInfoDialog.onAddImageClicked, holding the view binding and
 * dialog it was built with in final fields.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditMangHeAddImageListener extends DebouncingOnClickListener {
  final EditMangHeInfoDialog_ViewBinding binding;
  final EditMangHeInfoDialog dialog;

  EditMangHeAddImageListener(EditMangHeInfoDialog_ViewBinding binding,
      EditMangHeInfoDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onAddImageClicked();
  }
}
