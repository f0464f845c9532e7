/*
 * Forwards clicks to ShouhouActivity.onClick through Butter Knife's DebouncingOnClickListener,
 * which ignores rapid repeated clicks.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShouhouClickListener extends DebouncingOnClickListener {
  final ShouhouActivity_ViewBinding binding;
  final ShouhouActivity activity;

  ShouhouClickListener(ShouhouActivity_ViewBinding binding, ShouhouActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
