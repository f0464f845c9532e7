package com.cydanor.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that goes to the shared PartyIndexFragment.clickView dispatcher, like the other
 * index listeners.
 */
class PartyIndexSearchClickListener extends DebouncingOnClickListener {
  final PartyIndexFragment_ViewBinding binding;
  final PartyIndexFragment fragment;

  PartyIndexSearchClickListener(PartyIndexFragment_ViewBinding binding, PartyIndexFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.clickView(view);
  }
}
