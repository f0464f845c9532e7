/*
 * The shared static flag in DebouncingOnClickListener means a tap here is ignored if another
 * debounced view fired in the same frame; otherwise the view goes straight to
 * InteractiveActivity.onViewClicked.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to the bound InteractiveActivity's onViewClicked.
 */
class InteractiveTipsClickListener extends DebouncingOnClickListener {
  final InteractiveActivity_ViewBinding binding;

  final InteractiveActivity target;

  InteractiveTipsClickListener(InteractiveActivity_ViewBinding binding, InteractiveActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
