/*
 * Forwards each click that passes the debouncing listener to the appeal activity's onViewClicked,
 * handing over the clicked view unchanged.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppealClickListener extends DebouncingOnClickListener {
  final AppealActivity_ViewBinding binding;
  final AppealActivity activity;

  AppealClickListener(AppealActivity_ViewBinding binding, AppealActivity activity) {
    this.binding=binding;
    this.activity=activity;

  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
