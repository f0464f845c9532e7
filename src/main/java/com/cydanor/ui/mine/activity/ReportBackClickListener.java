/*
 * Sends a debounced click on a ReportActivity view to its onViewClicked, which acts by view id.
 * Repeat taps are dropped until clicks are re-enabled.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReportBackClickListener extends DebouncingOnClickListener {
  final ReportActivity_ViewBinding binding;

  final ReportActivity activity;

  ReportBackClickListener(ReportActivity_ViewBinding binding, ReportActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
