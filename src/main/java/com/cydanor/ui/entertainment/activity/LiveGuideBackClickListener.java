/*
 * Debounced click listener that calls LiveGuideActivity.onBackClicked on each accepted click,
 * ignoring which view was pressed; rapid repeats are dropped.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveGuideBackClickListener extends DebouncingOnClickListener {
  final LiveGuideActivity_ViewBinding binding;
  final LiveGuideActivity activity;

  LiveGuideBackClickListener(final LiveGuideActivity_ViewBinding binding, final LiveGuideActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackClicked();
  }
}
