/*
 * Forwards a click on a bound view to BaScreenActivity.onViewClicked with that view, after
 * ButterKnife's DebouncingOnClickListener has suppressed rapid repeat clicks.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BaScreenActivityClickListener extends DebouncingOnClickListener {
  final BaScreenActivity_ViewBinding binding;

  final BaScreenActivity activity;

  BaScreenActivityClickListener(BaScreenActivity_ViewBinding binding,
      BaScreenActivity activity) {

    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {

    activity.onViewClicked(view);
  }
}
