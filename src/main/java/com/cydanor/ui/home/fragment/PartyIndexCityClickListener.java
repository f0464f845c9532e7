package com.cydanor.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DebouncingOnClickListener drops repeated clicks until the next main-loop pass.
 */
class PartyIndexCityClickListener extends DebouncingOnClickListener {
  final PartyIndexFragment_ViewBinding binding;
  final PartyIndexFragment fragment;

  PartyIndexCityClickListener(PartyIndexFragment_ViewBinding binding, PartyIndexFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // It shares clickView with the other PartyIndex listeners, which branch on the view.
    this.fragment.clickView(view);
  }
}
