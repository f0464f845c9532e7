/*
 * Butter Knife click listener that drops rapid repeat clicks and forwards each accepted click to
 * LalaConfirmActivity.onViewClicked, keeping the binding alongside its activity target.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LalaConfirmClickListener2 extends DebouncingOnClickListener {
  final LalaConfirmActivity_ViewBinding binding;

  final LalaConfirmActivity activity;

  LalaConfirmClickListener2(LalaConfirmActivity_ViewBinding binding, LalaConfirmActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
