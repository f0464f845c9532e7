/*
 * Click listener that hands each click on a bound view to the delete window's onViewClicked
 * method, with the click debouncing supplied by the ButterKnife base class.
 */
package com.cydanor.ui.entertainment.window;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteWindowClickListener extends DebouncingOnClickListener {
  final DeleteWindow window;
  final DeleteWindow_ViewBinding binding;

  DeleteWindowClickListener(DeleteWindow_ViewBinding binding, DeleteWindow window) {
    super();
    this.binding=binding;
    this.window = window;
  }

  @Override
  public void doClick(View view) {
    window.onViewClicked(view);
  }
}
