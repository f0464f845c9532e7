/*
 * Forwards a click to ApplyMachineActivity.onClick, which decides what happens from the view.
 * DebouncingOnClickListener skips a second click that arrives before the previous one has been
 * handled.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyMachineTapListener extends DebouncingOnClickListener {
  final ApplyMachineActivity_ViewBinding binding;
  final ApplyMachineActivity activity;

  ApplyMachineTapListener(ApplyMachineActivity_ViewBinding binding,
      ApplyMachineActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
