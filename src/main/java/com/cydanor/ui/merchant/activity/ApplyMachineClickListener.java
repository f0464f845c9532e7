/*
 * Passes a click to ApplyMachineActivity.onClick, which picks the action from the clicked view.
 * The debouncing base drops a repeat click that arrives before the first one is handled.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyMachineClickListener extends DebouncingOnClickListener {
  final ApplyMachineActivity_ViewBinding binding;
  final ApplyMachineActivity activity;

  ApplyMachineClickListener(ApplyMachineActivity_ViewBinding binding,
      ApplyMachineActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
