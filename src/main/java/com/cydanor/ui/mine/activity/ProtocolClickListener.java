/*
 * Passes each debounced click on ApplyPartnerActivity's bound view to the activity's onViewClick,
 * with the clicked view.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProtocolClickListener extends DebouncingOnClickListener {
  final ApplyPartnerActivity_ViewBinding binding;
  final ApplyPartnerActivity activity;

  ProtocolClickListener(ApplyPartnerActivity_ViewBinding binding, ApplyPartnerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClick(view);
  }
}
