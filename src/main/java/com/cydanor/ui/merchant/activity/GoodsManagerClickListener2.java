/*
 * Forwards a click to GoodsManagerActivity.onClick with the clicked view. The Butter Knife
 * debouncing base skips clicks that arrive in quick succession.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsManagerClickListener2 extends DebouncingOnClickListener {
  final GoodsManagerActivity_ViewBinding binding;

  final GoodsManagerActivity activity;

  GoodsManagerClickListener2(GoodsManagerActivity_ViewBinding binding,
      GoodsManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
