/*
 * Forwards a debounced click to HomeNearbyFragment.onViewClicked, passing the clicked view
 * through. The binding field is stored but never read here.
 */
package com.cydanor.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeNearbyClickListener extends DebouncingOnClickListener {
  final HomeNearbyFragment_ViewBinding binding;
  final HomeNearbyFragment fragment;

  HomeNearbyClickListener(HomeNearbyFragment_ViewBinding binding, HomeNearbyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
