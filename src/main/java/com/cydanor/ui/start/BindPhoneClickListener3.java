/*
 * Hands a click that passes Butter Knife's debouncing base to BindPhoneActivity.onClick, passing
 * on the view that was clicked.
 */
package com.cydanor.ui.start;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindPhoneClickListener3 extends DebouncingOnClickListener {
  final BindPhoneActivity_ViewBinding binding;
  final BindPhoneActivity activity;

  BindPhoneClickListener3(BindPhoneActivity_ViewBinding binding, BindPhoneActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onClick(v);
  }
}
