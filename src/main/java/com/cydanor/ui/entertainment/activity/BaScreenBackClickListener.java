/*
 * Forwards each click that DebouncingOnClickListener lets through, with rapid repeats filtered
 * out, to BaScreenActivity.onBackClicked; the view binding is held next to the activity it
 * targets.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BaScreenBackClickListener extends DebouncingOnClickListener {
  final BaScreenActivity_ViewBinding binding;
  final BaScreenActivity activity;

  BaScreenBackClickListener(BaScreenActivity_ViewBinding binding, BaScreenActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onBackClicked();
  }
}
