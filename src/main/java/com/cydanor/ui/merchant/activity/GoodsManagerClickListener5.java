/*
 * Passes a click to GoodsManagerActivity.onClick, which chooses the action from the clicked view.
 * The ButterKnife debouncing base ignores a repeat click made before the first one is dispatched.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsManagerClickListener5 extends DebouncingOnClickListener {
  final GoodsManagerActivity_ViewBinding binding;
  final GoodsManagerActivity activity;

  GoodsManagerClickListener5(GoodsManagerActivity_ViewBinding binding,
      GoodsManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
