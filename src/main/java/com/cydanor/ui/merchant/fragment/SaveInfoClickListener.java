/*
 * Sends a debounced click on the save view to OpenBoxSettingFragment.onSaveInfoClicked.
 */
package com.cydanor.ui.merchant.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SaveInfoClickListener extends DebouncingOnClickListener {
  final OpenBoxSettingFragment_ViewBinding binding;
  final OpenBoxSettingFragment fragment;

  SaveInfoClickListener(OpenBoxSettingFragment_ViewBinding binding,
      OpenBoxSettingFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * ButterKnife's debouncing base calls this only for a click that is not ignored as a rapid
   * repeat.
   */
  @Override
  public void doClick(View view) {
    fragment.onSaveInfoClicked();
  }
}
