/*
 * A debouncing click listener that calls PreviewSingleImageActivity.onBackClicked without passing
 * the view, so the handler cannot tell which view was clicked.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviewBackClickListener extends DebouncingOnClickListener {
  final PreviewSingleImageActivity_ViewBinding binding;
  final PreviewSingleImageActivity activity;

  PreviewBackClickListener(PreviewSingleImageActivity_ViewBinding binding, PreviewSingleImageActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackClicked();
  }
}
