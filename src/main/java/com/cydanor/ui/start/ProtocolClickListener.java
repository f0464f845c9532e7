/*
 * Routes a debounced click to ProtocolActivity.onViewClicked, which takes no arguments, so the
 * clicked view is not passed on; the binding is only stored.
 */
package com.cydanor.ui.start;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProtocolClickListener extends DebouncingOnClickListener {
  final ProtocolActivity_ViewBinding binding;
  final ProtocolActivity activity;

  ProtocolClickListener(ProtocolActivity_ViewBinding binding, ProtocolActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked();
  }
}
