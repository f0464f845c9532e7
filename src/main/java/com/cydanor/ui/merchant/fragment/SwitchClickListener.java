/*
 * Sends a debounced click on the box switch to OpenBoxSettingFragment.onBoxSwitchClicked, which
 * toggles its selected state.
 */
package com.cydanor.ui.merchant.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SwitchClickListener extends DebouncingOnClickListener {
  final OpenBoxSettingFragment_ViewBinding binding;
  final OpenBoxSettingFragment fragment;

  SwitchClickListener(OpenBoxSettingFragment_ViewBinding binding, OpenBoxSettingFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Called by the debouncing base, so rapid repeat taps do not toggle the switch more than once.
   */
  @Override
  public void doClick(View view) {
    fragment.onBoxSwitchClicked();
  }
}
