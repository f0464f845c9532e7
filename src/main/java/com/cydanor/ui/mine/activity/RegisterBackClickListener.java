/*
 * Forwards a debounced back click to RegisterActivity.onClick, not onViewClicked; a repeat click
 * landing before the base class re-enables clicks is dropped.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterBackClickListener extends DebouncingOnClickListener {
  /**
   * Stored but never read here.
   */
  final RegisterActivity_ViewBinding binding;

  final RegisterActivity activity;

  RegisterBackClickListener(RegisterActivity_ViewBinding binding, RegisterActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
