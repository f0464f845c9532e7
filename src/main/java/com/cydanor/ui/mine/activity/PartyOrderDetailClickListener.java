/*
 * Passes each debounced click on PartyOrderDetailActivity's bound view to that activity's onClick
 * (not onViewClicked), along with the clicked view.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PartyOrderDetailClickListener extends DebouncingOnClickListener {
  final PartyOrderDetailActivity_ViewBinding binding;
  final PartyOrderDetailActivity activity;

  PartyOrderDetailClickListener(PartyOrderDetailActivity_ViewBinding binding,
      PartyOrderDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
