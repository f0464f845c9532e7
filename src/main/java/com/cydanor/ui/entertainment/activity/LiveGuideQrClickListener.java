/*
 * Debounced click listener that calls LiveGuideActivity.onStartQRClicked on each accepted click,
 * without passing the view; rapid repeats are dropped.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LiveGuideQrClickListener extends DebouncingOnClickListener {
  final LiveGuideActivity_ViewBinding binding;
  final LiveGuideActivity activity;

  LiveGuideQrClickListener(final LiveGuideActivity_ViewBinding binding, final LiveGuideActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onStartQRClicked();
  }
}
