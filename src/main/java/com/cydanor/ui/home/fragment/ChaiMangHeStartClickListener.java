package com.cydanor.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced start button for ChaiMangHeFragment. Repeated taps within one main-loop pass call
 * onStartClicked once.
 */
class ChaiMangHeStartClickListener extends DebouncingOnClickListener {
  final ChaiMangHeFragment_ViewBinding binding;
  final ChaiMangHeFragment fragment;

  ChaiMangHeStartClickListener(ChaiMangHeFragment_ViewBinding binding,
      ChaiMangHeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onStartClicked();
  }
}
