/*
 * Click listener with a minimum interval: clicks accepted by DebouncedClickListener call
 * requestRoomData on LiveActivity, while clicks routed to onRapidClick are ignored.
 */
package com.cydanor.ui.entertainment.activity;

import com.cydanor.listener.DebouncedClickListener;

class LiveBubbleClickListener extends DebouncedClickListener {
  final LiveActivity activity;

  LiveBubbleClickListener(LiveActivity activity, long intervalMillis) {
    super(intervalMillis);
    this.activity = activity;
  }

  protected void onRapidClick() {}

  protected void onValidClick() {
    this.activity.requestRoomData();
  }
}
