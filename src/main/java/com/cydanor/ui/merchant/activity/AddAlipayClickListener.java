/*
 * Forwards each click on a bound view to the activity's onClick, after the ButterKnife debouncing
 * base class has filtered out rapid repeat clicks.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAlipayClickListener extends DebouncingOnClickListener {
  final AddAlipayActivity_ViewBinding binding;

  final AddAlipayActivity activity;

  AddAlipayClickListener(AddAlipayActivity_ViewBinding binding, AddAlipayActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
