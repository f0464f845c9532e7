/*
 * Forwards each click on the bound view to the upload activity's onClick, after the ButterKnife
 * debouncing base class has dropped rapid repeat clicks.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UploadPicUploadClickListener extends DebouncingOnClickListener {
  final UploadPicActivity_ViewBinding binding;

  final UploadPicActivity activity;

  UploadPicUploadClickListener(UploadPicActivity_ViewBinding binding, UploadPicActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
