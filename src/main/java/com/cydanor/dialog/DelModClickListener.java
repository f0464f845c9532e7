/*
 * Relays a debounced click to DelModDialog.onClick with the tapped view; the base class drops
 * repeat clicks until it re-enables.
 */
package com.cydanor.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DelModClickListener extends DebouncingOnClickListener {
  final DelModDialog dialog;

  final DelModDialog_ViewBinding binding;

  DelModClickListener(DelModDialog_ViewBinding binding, DelModDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View view) {
    dialog.onClick(view);
  }
}
