/*
 * Forwards each click that gets through DebouncingOnClickListener's filter to the activity's
 * onViewClicked, passing the clicked view; the binding is only stored.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BirthDetailClickListener extends DebouncingOnClickListener {
  final BirthDetailActivity_ViewBinding binding;

  final BirthDetailActivity activity;

  BirthDetailClickListener(BirthDetailActivity_ViewBinding binding, BirthDetailActivity activity
      ) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
