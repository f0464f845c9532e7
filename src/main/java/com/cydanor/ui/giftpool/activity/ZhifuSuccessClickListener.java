/*
 * Forwards debounced clicks on a view bound for ZhifuSuccessActivity to the activity's onClick,
 * passing the view unchanged.
 */
package com.cydanor.ui.giftpool.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZhifuSuccessClickListener extends DebouncingOnClickListener {
  final ZhifuSuccessActivity_ViewBinding binding;

  final ZhifuSuccessActivity activity;

  ZhifuSuccessClickListener(ZhifuSuccessActivity_ViewBinding binding,
      ZhifuSuccessActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called by ButterKnife's base class once a click passes its debounce.
   */
  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
