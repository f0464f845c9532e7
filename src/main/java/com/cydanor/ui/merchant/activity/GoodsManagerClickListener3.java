/*
 * Passes a click on its bound view to GoodsManagerActivity.onClick along with the view, after
 * DebouncingOnClickListener has filtered out rapid repeat clicks.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GoodsManagerClickListener3 extends DebouncingOnClickListener {
  final GoodsManagerActivity_ViewBinding binding;

  final GoodsManagerActivity activity;

  GoodsManagerClickListener3(GoodsManagerActivity_ViewBinding binding,
      GoodsManagerActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
