/*
 * Turns a butterknife debounced click into a call to the dialog's onViewClicked. The clicked view
 * is passed through unchanged.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to the bound BeautyXinDialog's onViewClicked.
 */
class BeautySwitchClickListener extends DebouncingOnClickListener {
  final BeautyXinDialog_ViewBinding binding;

  final BeautyXinDialog target;

  BeautySwitchClickListener(BeautyXinDialog_ViewBinding binding, BeautyXinDialog target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Runs only for the clicks that the DebouncingOnClickListener base class lets through, so
    // rapid repeat taps do not reach the dialog fragment.
    target.onViewClicked(view);
  }
}
