/*
 * Butter Knife click listener that passes a debounced click to the dialog's onAddImageClicked.
 * DebouncingOnClickListener drops repeat clicks that arrive in quick succession and calls doClick
 * for the rest.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddMangHeImageClickListener extends DebouncingOnClickListener {
  final AddMangHeInfoDialog_ViewBinding binding;

  final AddMangHeInfoDialog dialog;

  AddMangHeImageClickListener(AddMangHeInfoDialog_ViewBinding binding, AddMangHeInfoDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onAddImageClicked();
  }
}
