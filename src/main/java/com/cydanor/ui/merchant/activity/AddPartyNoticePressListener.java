/*
 * Passes the clicked view to AddPartyNoticeActivity.onViewClick, which decides the action from it.
 * The DebouncingOnClickListener base skips a second click made before the first one is dispatched.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPartyNoticePressListener extends DebouncingOnClickListener {
  final AddPartyNoticeActivity_ViewBinding binding;

  final AddPartyNoticeActivity activity;

  AddPartyNoticePressListener(AddPartyNoticeActivity_ViewBinding binding,
      AddPartyNoticeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClick(v);
  }
}
