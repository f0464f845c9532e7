/*
 * Hands a click on one bound view to AddAlipayActivity, holding the binding and activity passed to
 * its constructor.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a debounced click to AddAlipayActivity.onClick, for a different bound view.
 */
class AddAlipayConfirmClickListener extends DebouncingOnClickListener {
  final AddAlipayActivity_ViewBinding binding;

  final AddAlipayActivity activity;

  AddAlipayConfirmClickListener(AddAlipayActivity_ViewBinding binding, AddAlipayActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // doClick runs only after the base class's onClick admits the click, so a second tap before
    // re-enable never reaches the activity.
    activity.onClick(view);
  }
}
