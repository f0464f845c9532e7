/*
 * Passes each debounced click, with the clicked view, to MyLiveModuleActivity.onViewClicked,
 * letting one handler tell the bound views apart; the view binding is kept alongside.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyLiveModuleClickListener extends DebouncingOnClickListener {
  final MyLiveModuleActivity_ViewBinding binding;
  final MyLiveModuleActivity activity;

  MyLiveModuleClickListener(MyLiveModuleActivity_ViewBinding binding, MyLiveModuleActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
