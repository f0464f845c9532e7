/*
 * Passes clicks from a view bound by AgentConvertActivity_ViewBinding to
 * AgentConvertActivity.onViewClicked. The DebouncingOnClickListener base lets one click through
 * and drops rapid repeats until it re-enables.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AgentConvertClickListener2 extends DebouncingOnClickListener {
  final AgentConvertActivity_ViewBinding binding;

  final AgentConvertActivity activity;

  AgentConvertClickListener2(AgentConvertActivity_ViewBinding binding,
      AgentConvertActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
