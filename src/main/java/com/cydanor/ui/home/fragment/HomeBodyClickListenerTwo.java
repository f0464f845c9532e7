package com.cydanor.ui.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click that goes to HomeBodyFragment.onViewClicked, the shared handler that branches on
 * the view.
 */
class HomeBodyClickListenerTwo extends DebouncingOnClickListener {
  final HomeBodyFragment_ViewBinding binding;
  final HomeBodyFragment fragment;

  HomeBodyClickListenerTwo(HomeBodyFragment_ViewBinding binding, HomeBodyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
