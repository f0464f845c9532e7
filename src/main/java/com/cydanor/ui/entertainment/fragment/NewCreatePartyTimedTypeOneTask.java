/*
 * Click handler spaced by the given interval that starts the fragment's interactive activity with
 * "19" and records a live click in analytics; the empty onRapidClick means any click the base
 * class treats as rapid has no effect.
 */
package com.cydanor.ui.entertainment.fragment;

import com.cydanor.listener.DebouncedClickListener;
import com.cydanor.utils.AnalyticsTracker;

class NewCreatePartyTimedTypeOneTask extends DebouncedClickListener {
  final NewCreatePartyFragment fragment;

  NewCreatePartyTimedTypeOneTask(NewCreatePartyFragment fragment, long interval) {
    super(interval);
    this.fragment = fragment;
  }

  @Override protected void onValidClick() {
    fragment.startInteractiveActivity("19");
    AnalyticsTracker.getInstance().trackTvLiveClick();
  }

  @Override protected void onRapidClick() {

  }
}
