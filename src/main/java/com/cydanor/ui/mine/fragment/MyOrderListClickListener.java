/*
 * Debounced click handler created with a MyOrderListFragment_ViewBinding; each accepted click
 * hands the clicked view to MyOrderListFragment.onClick and holds references to the fragment and
 * the binding.
 */
package com.cydanor.ui.mine.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyOrderListClickListener extends DebouncingOnClickListener {
  final MyOrderListFragment fragment;

  MyOrderListClickListener(MyOrderListFragment_ViewBinding binding, MyOrderListFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }

  final MyOrderListFragment_ViewBinding binding;
}
