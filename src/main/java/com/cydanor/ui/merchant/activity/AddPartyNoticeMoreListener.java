/*
 * Routes a click to AddPartyNoticeActivity.onViewClick, which tells targets apart by the view it
 * receives. DebouncingOnClickListener skips a further click that arrives while the previous one is
 * still pending.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddPartyNoticeMoreListener extends DebouncingOnClickListener {
  final AddPartyNoticeActivity_ViewBinding binding;

  final AddPartyNoticeActivity activity;

  AddPartyNoticeMoreListener(AddPartyNoticeActivity_ViewBinding binding,
      AddPartyNoticeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClick(v);
  }
}
