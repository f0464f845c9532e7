/*
 * Debounced click adapter for EditAddressActivity. Clicks that ButterKnife's base class does not
 * drop as rapid repeats reach doClick, which passes the view to the activity's onClick.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditAddressClickListener extends DebouncingOnClickListener {
  final EditAddressActivity_ViewBinding binding;

  final EditAddressActivity activity;

  EditAddressClickListener(EditAddressActivity_ViewBinding binding,
      EditAddressActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
