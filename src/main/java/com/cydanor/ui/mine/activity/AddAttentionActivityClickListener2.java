/*
 * Forwards debounced clicks from a second view bound for AddAttentionActivity to the same
 * onViewClicked handler as the first listener.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAttentionActivityClickListener2 extends DebouncingOnClickListener {
  final AddAttentionActivity_ViewBinding binding;

  final AddAttentionActivity activity;

  AddAttentionActivityClickListener2(final AddAttentionActivity_ViewBinding binding,
      final AddAttentionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    // The handler gets the clicked view itself, so it can see which of the bound views fired.
    this.activity.onViewClicked(view);
  }
}
