/*
 * Holds the binding and the activity, and hands each accepted click to the same onViewClick that
 * NearbyPartyBackClickListener uses.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends debounced iv_right clicks to onViewClick, which dispatches by view id.
 */
class NearbyPartyRightIconClickListener extends DebouncingOnClickListener {
  final NearbyPartyActivity_ViewBinding binding;
  final NearbyPartyActivity activity;

  NearbyPartyRightIconClickListener(NearbyPartyActivity_ViewBinding nearbyPartyActivity_ViewBinding, NearbyPartyActivity nearbyPartyActivity) {
    this.binding = nearbyPartyActivity_ViewBinding;
    this.activity = nearbyPartyActivity;
  }

  @Override
  public void doClick(View view) {
    // Clicks rejected by the debounce are never forwarded, so onViewClick sees at most one of a
    // burst of quick taps on this view.
    this.activity.onViewClick(view);
  }
}
