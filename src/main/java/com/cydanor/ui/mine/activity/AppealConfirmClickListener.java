/*
 * Routes a click on a view of AppealActivity to its onViewClicked, which branches on view id.
 * DebouncingOnClickListener ignores repeat taps that come in before that click is processed.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppealConfirmClickListener extends DebouncingOnClickListener {
  final AppealActivity_ViewBinding binding;

  final AppealActivity activity;

  AppealConfirmClickListener(AppealActivity_ViewBinding binding, AppealActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
