/*
 * Passes a debounced click from a second bound party-search view to the same onViewClicked
 * handler. The handler tells the two sources apart by view.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PartySearchViewClickListener2 extends DebouncingOnClickListener {
  final PartySearchActivity_ViewBinding binding;
  final PartySearchActivity activity;

  PartySearchViewClickListener2(PartySearchActivity_ViewBinding binding,
      PartySearchActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
