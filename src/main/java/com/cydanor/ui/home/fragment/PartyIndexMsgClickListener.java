package com.cydanor.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for PartyIndexFragment. Its view is handled by the shared clickView dispatcher
 * along with the other index listeners.
 */
class PartyIndexMsgClickListener extends DebouncingOnClickListener {
  final PartyIndexFragment_ViewBinding binding;
  final PartyIndexFragment fragment;

  PartyIndexMsgClickListener(PartyIndexFragment_ViewBinding binding, PartyIndexFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.clickView(view);
  }
}
