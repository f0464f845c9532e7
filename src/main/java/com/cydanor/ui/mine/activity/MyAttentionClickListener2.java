/*
 * Click listener that passes each click let through by ButterKnife's debouncing base class to
 * MyAttentionActivity.onViewClicked, along with the clicked view; the binding is only stored.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyAttentionClickListener2 extends DebouncingOnClickListener {
  final MyAttentionActivity_ViewBinding binding;

  final MyAttentionActivity activity;

  MyAttentionClickListener2(MyAttentionActivity_ViewBinding binding, MyAttentionActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
