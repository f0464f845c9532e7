/*
 * Forwards a click on a bound view to BirthDetailActivity.onViewClicked, passing the same view so
 * the activity can branch on its id.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthDetailFirstClickListener extends DebouncingOnClickListener {
  final BirthDetailActivity_ViewBinding binding;
  final BirthDetailActivity activity;

  BirthDetailFirstClickListener(BirthDetailActivity_ViewBinding birthDetailActivity_ViewBinding, BirthDetailActivity birthDetailActivity) {
    this.binding = birthDetailActivity_ViewBinding;
    this.activity = birthDetailActivity;
  }

  /**
   * Invoked by the debouncing base class, which ignores further clicks until its re-enable
   * runnable has run on the view.
   */
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
