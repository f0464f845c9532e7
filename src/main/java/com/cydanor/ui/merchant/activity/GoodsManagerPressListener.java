/*
 * Hands a click to GoodsManagerActivity.onClick, which branches on the view it receives. The
 * debouncing base drops a second click that comes before the earlier one has been handled.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsManagerPressListener extends DebouncingOnClickListener {
  final GoodsManagerActivity_ViewBinding binding;
  final GoodsManagerActivity activity;

  GoodsManagerPressListener(GoodsManagerActivity_ViewBinding binding,
      GoodsManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
