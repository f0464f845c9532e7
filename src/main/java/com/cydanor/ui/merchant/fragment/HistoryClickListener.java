/*
 * Forwards a debounced click on the history control to OpenBoxSettingFragment.onHistoryClicked;
 * the ButterKnife base class drops rapid repeat clicks before doClick runs.
 */
package com.cydanor.ui.merchant.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HistoryClickListener extends DebouncingOnClickListener {
  final OpenBoxSettingFragment_ViewBinding binding;

  final OpenBoxSettingFragment target;

  HistoryClickListener(OpenBoxSettingFragment_ViewBinding binding, OpenBoxSettingFragment fragment) {
    this.binding = binding;
    this.target = fragment;
  }

  @Override
  public void doClick(View view) {
    target.onHistoryClicked();
  }
}
