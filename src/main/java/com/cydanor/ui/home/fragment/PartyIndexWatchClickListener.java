/*
 * Keeps the binding and the fragment it was created with, but only the fragment is used: it
 * receives each click's view in doClick.
 */
package com.cydanor.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for PartyIndexFragment, dispatched through the shared clickView.
 */
class PartyIndexWatchClickListener extends DebouncingOnClickListener {
  final PartyIndexFragment_ViewBinding binding;
  final PartyIndexFragment fragment;

  PartyIndexWatchClickListener(PartyIndexFragment_ViewBinding binding, PartyIndexFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * Runs only for clicks the debouncing base class lets through.
   */
  @Override
  public void doClick(View view) {
    this.fragment.clickView(view);
  }
}
