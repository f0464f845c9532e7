/*
 * Passes debounced clicks from the order screen to ConfirmPartyOrderActivity.onClick;
 * ButterKnife's base onClick blocks further taps until the next frame before doClick runs.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmPartyOrderCallClickListener extends DebouncingOnClickListener {
  final ConfirmPartyOrderActivity_ViewBinding binding;

  final ConfirmPartyOrderActivity activity;

  ConfirmPartyOrderCallClickListener(ConfirmPartyOrderActivity_ViewBinding binding,
      ConfirmPartyOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
