/*
 * Debounced click handler that ignores which view fired and always calls the activity's
 * onBookOrderClicked; DebouncingOnClickListener swallows rapid repeat taps before doClick runs.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllOrderBookClickListener extends DebouncingOnClickListener {
  final AllOrderActivity_ViewBinding binding;

  final AllOrderActivity activity;

  AllOrderBookClickListener(AllOrderActivity_ViewBinding binding, AllOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBookOrderClicked();
  }
}
