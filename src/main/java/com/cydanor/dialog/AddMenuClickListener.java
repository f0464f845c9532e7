/*
 * Passes a debounced click, with the tapped view, to AddMenuDialog.onClick; the base class ignores
 * repeat clicks until it re-enables.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddMenuClickListener extends DebouncingOnClickListener {
  final AddMenuDialog dialog;

  final AddMenuDialog_ViewBinding binding;

  AddMenuClickListener(AddMenuDialog_ViewBinding binding, AddMenuDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
