/*
 * A ButterKnife debouncing click listener: DebouncingOnClickListener drops rapid repeat clicks and
 * then calls doClick. doClick calls NewCreatePartyFragment.onNearPartyClicked, whichever view was
 * tapped.
 */
package com.cydanor.ui.entertainment.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearPartyClickListener extends DebouncingOnClickListener {
  final NewCreatePartyFragment_ViewBinding binding;
  final NewCreatePartyFragment fragment;

  NearPartyClickListener(NewCreatePartyFragment_ViewBinding binding, NewCreatePartyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onNearPartyClicked();
  }
}
