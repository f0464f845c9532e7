package com.cydanor.ui.home.activity;

import android.widget.PopupWindow;

/**
 * Filter choices made in the dialog stay set after it closes. Closing does not reload the list.
 */
class NearbyPartyDismissListener implements PopupWindow.OnDismissListener {
  final NearbyPartyActivity activity;

  NearbyPartyDismissListener(NearbyPartyActivity nearbyPartyActivity) {
    this.activity = nearbyPartyActivity;
  }

  @Override
  public void onDismiss() {
    // nothing to do when the category dialog closes
  }
}
