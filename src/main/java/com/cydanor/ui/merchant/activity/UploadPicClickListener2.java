package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Passes a debounced click to UploadPicActivity.onClick; the binding is kept but unused.
 */
class UploadPicClickListener2 extends DebouncingOnClickListener {
  final UploadPicActivity_ViewBinding binding;

  final UploadPicActivity activity;

  UploadPicClickListener2(UploadPicActivity_ViewBinding binding, UploadPicActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
