/*
 * Repeated taps within one frame are collapsed by the debouncing base, and the flag it clears is
 * static, so a tap here also briefly blocks the screen's other bound listeners.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to the bound ConfirmPartyOrderActivity's onClick.
 */
class ConfirmPartyOrderSelectClickListener extends DebouncingOnClickListener {
  final ConfirmPartyOrderActivity_ViewBinding binding;

  final ConfirmPartyOrderActivity target;

  ConfirmPartyOrderSelectClickListener(ConfirmPartyOrderActivity_ViewBinding binding, ConfirmPartyOrderActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onClick(view);
  }
}
