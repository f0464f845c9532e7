/*
 * Sends each click that the ButterKnife debouncing base lets through to
 * PersonInfoActivity.onViewClicked.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonInfoSignClickListener extends DebouncingOnClickListener {
  final PersonInfoActivity_ViewBinding binding;
  final PersonInfoActivity activity;

  PersonInfoSignClickListener(PersonInfoActivity_ViewBinding personInfoActivity_ViewBinding, PersonInfoActivity personInfoActivity) {
    this.binding = personInfoActivity_ViewBinding;
    this.activity = personInfoActivity;
  }

  @Override
  public void doClick(View view) {
    // onViewClicked is shared with the other PersonInfo rows, so the view passed here tells it
    // this click came from the sign row.
    this.activity.onViewClicked(view);
  }
}
