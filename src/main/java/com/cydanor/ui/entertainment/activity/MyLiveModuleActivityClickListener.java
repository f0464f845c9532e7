/*
 * Delivers each debounced click on a bound view to MyLiveModuleActivity.onViewClicked along with
 * that view, letting the activity choose its action by the view id.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyLiveModuleActivityClickListener extends DebouncingOnClickListener {
  final MyLiveModuleActivity_ViewBinding binding;

  final MyLiveModuleActivity activity;

  MyLiveModuleActivityClickListener(MyLiveModuleActivity_ViewBinding binding,
      MyLiveModuleActivity activity) {

    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {

    activity.onViewClicked(view);
  }
}
