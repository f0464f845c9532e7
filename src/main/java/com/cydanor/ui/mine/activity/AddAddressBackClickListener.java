/*
 * Forwards debounced taps on the title back view to AddAddressActivity.onClick, which finishes the
 * screen for that id.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAddressBackClickListener extends DebouncingOnClickListener {
  final AddAddressActivity_ViewBinding binding;
  final AddAddressActivity activity;

  AddAddressBackClickListener(AddAddressActivity_ViewBinding addAddressActivity_ViewBinding, AddAddressActivity addAddressActivity) {
    this.binding = addAddressActivity_ViewBinding;
    this.activity = addAddressActivity;
  }

  @Override
  public void doClick(View view) {
    // The base class runs this only when its debounce lets the click through.
    this.activity.onClick(view);
  }
}
