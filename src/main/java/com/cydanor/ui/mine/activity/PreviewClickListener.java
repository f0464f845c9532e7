/*
 * Calls PreviewSinglePicActivity.onViewClicked without the clicked view, so every view bound to it
 * triggers the same action; DebouncingOnClickListener drops rapid repeated taps before doClick.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PreviewClickListener extends DebouncingOnClickListener {
  final PreviewSinglePicActivity_ViewBinding binding;

  final PreviewSinglePicActivity activity;

  PreviewClickListener(PreviewSinglePicActivity_ViewBinding binding, PreviewSinglePicActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
