/*
 * Forwards a debounced click to NearbyPartyActivity.onViewClick; Butter Knife's base class drops a
 * click that follows the last one too quickly.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearbyPartyBackClickListener extends DebouncingOnClickListener {
  final NearbyPartyActivity_ViewBinding binding;

  final NearbyPartyActivity activity;

  NearbyPartyBackClickListener(NearbyPartyActivity_ViewBinding binding, NearbyPartyActivity activity
      ) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view goes through unchanged, so the activity can tell which control fired.
    activity.onViewClick(view);
  }
}
