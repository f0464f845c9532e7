/*
 * Forwards a click on the title right view to ReportDetailActivity.clickView, which checks the
 * report and starts the upload; the debouncing base class ignores repeat clicks that arrive before
 * the previous one is handled.
 */
package com.cydanor.ui.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TitleRightClickListener extends DebouncingOnClickListener {
  final ReportDetailActivity_ViewBinding binding;
  final ReportDetailActivity activity;

  TitleRightClickListener(ReportDetailActivity_ViewBinding binding, ReportDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.clickView(v);
  }
}
