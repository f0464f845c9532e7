/*
 * Click handler spaced by the given interval that starts the fragment's interactive activity with
 * "3" and records a live click in analytics; the empty onRapidClick means any click the base class
 * treats as rapid has no effect.
 */
package com.cydanor.ui.entertainment.fragment;

import com.cydanor.listener.DebouncedClickListener;
import com.cydanor.utils.AnalyticsTracker;

class NewCreatePartyTimedTypeTwoTask extends DebouncedClickListener {
  final NewCreatePartyFragment fragment;

  NewCreatePartyTimedTypeTwoTask(NewCreatePartyFragment fragment, long interval) {
    super(interval);
    this.fragment = fragment;
  }

  @Override protected void onValidClick() {
    fragment.startInteractiveActivity("3");
    AnalyticsTracker.getInstance().trackTvLiveClick();
  }

  @Override protected void onRapidClick() {

  }
}
