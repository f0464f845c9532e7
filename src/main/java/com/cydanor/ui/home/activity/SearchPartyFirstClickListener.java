/*
 * Forwards each click that the butterknife debouncing base lets through to
 * SearchPartyActivity.onViewClick, together with the clicked view.
 */
package com.cydanor.ui.home.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchPartyFirstClickListener extends DebouncingOnClickListener {
  final SearchPartyActivity_ViewBinding binding;
  final SearchPartyActivity activity;

  SearchPartyFirstClickListener(SearchPartyActivity_ViewBinding binding,
      SearchPartyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClick(view);
  }
}
