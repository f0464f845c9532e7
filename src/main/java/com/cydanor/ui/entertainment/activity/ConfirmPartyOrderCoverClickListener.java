/*
 * ButterKnife's DebouncingOnClickListener runs doClick only while its shared enabled flag is set,
 * clearing it and re-enabling on the next frame, so a double tap reaches onClick once.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to the bound ConfirmPartyOrderActivity's onClick.
 */
class ConfirmPartyOrderCoverClickListener extends DebouncingOnClickListener {
  final ConfirmPartyOrderActivity_ViewBinding binding;

  final ConfirmPartyOrderActivity target;

  ConfirmPartyOrderCoverClickListener(ConfirmPartyOrderActivity_ViewBinding binding, ConfirmPartyOrderActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
