/*
 * Forwards a click on a bound view to BindPhoneActivity.onClick with that view, once Butter
 * Knife's debouncing base has let the click through.
 */
package com.cydanor.ui.start;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneClickListener extends DebouncingOnClickListener {
  final BindPhoneActivity_ViewBinding binding;
  final BindPhoneActivity activity;

  BindPhoneClickListener(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
