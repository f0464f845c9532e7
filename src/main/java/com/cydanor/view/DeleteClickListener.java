/*
 * Debounced click listener that hands each click reaching doClick to the given DeleteWindow's
 * onViewClicked; it also keeps the view binding passed in.
 */
package com.cydanor.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener {
  final DeleteWindow_ViewBinding binding;
  final DeleteWindow window;

  DeleteClickListener(DeleteWindow_ViewBinding binding, DeleteWindow window) {
    this.binding = binding;
    this.window = window;
  }

  @Override
  public void doClick(View view) {
    window.onViewClicked();
  }
}
