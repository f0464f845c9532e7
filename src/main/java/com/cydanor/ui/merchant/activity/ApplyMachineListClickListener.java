/*
 * Forwards a click to ApplyMachineListActivity.onClick, which decides the action from the view it
 * is given. DebouncingOnClickListener skips a second click made before the first has been
 * dispatched.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyMachineListClickListener extends DebouncingOnClickListener {
  final ApplyMachineListActivity_ViewBinding binding;
  final ApplyMachineListActivity activity;

  ApplyMachineListClickListener(ApplyMachineListActivity_ViewBinding binding,
      ApplyMachineListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
