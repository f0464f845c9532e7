/*
 * Debounced click listener that forwards each click to UploadPicActivity.onClick; it stores the
 * binding it is given but does not read it here.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadPicClickListener extends DebouncingOnClickListener {
  final UploadPicActivity_ViewBinding binding;
  final UploadPicActivity activity;

  UploadPicClickListener(UploadPicActivity_ViewBinding binding, UploadPicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
