/*
 * Sends a click from an EditAddressActivity view to the activity's onClick, which branches on view
 * id. DebouncingOnClickListener drops repeat taps until the first has been processed.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditAddressViewClickListener extends DebouncingOnClickListener {
  final EditAddressActivity_ViewBinding binding;

  final EditAddressActivity activity;

  EditAddressViewClickListener(EditAddressActivity_ViewBinding binding, EditAddressActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
