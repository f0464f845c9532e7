/*
 * Sends a debounced click on a bound view to BindPhoneActivity.onClick with the clicked view; the
 * binding reference is only stored.
 */
package com.cydanor.ui.start;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneClickListener2 extends DebouncingOnClickListener {
  final BindPhoneActivity_ViewBinding binding;
  final BindPhoneActivity activity;

  BindPhoneClickListener2(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
