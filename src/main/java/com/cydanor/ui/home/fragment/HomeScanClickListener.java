/*
 * Forwards a debounced click to HomeScanFragment.onClickTips, which takes no view, so the clicked
 * view is dropped. The binding field is stored but never read here.
 */
package com.cydanor.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeScanClickListener extends DebouncingOnClickListener {
  final HomeScanFragment_ViewBinding binding;
  final HomeScanFragment fragment;

  HomeScanClickListener(HomeScanFragment_ViewBinding binding, HomeScanFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClickTips();
  }
}
