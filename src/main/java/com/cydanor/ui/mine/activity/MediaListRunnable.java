/*
 * Applies a loaded media list to BillAddPicActivity's gallery. A non-empty list replaces the
 * adapter's items and shows the list view; a null or empty list hides it. It does nothing once the
 * view is gone.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import java.util.List;

class MediaListRunnable implements Runnable {
  final BillAddPicActivity activity;

  final List list;

  MediaListRunnable(BillAddPicActivity activity, List list) {
    this.activity = activity;
    this.list = list;
  }

  @Override
  public void run() {
    if (activity.mRecyclerView == null) {
      return;
    }
    if (list!=null && list.size() > 0) {
      // Without an adapter, a non-empty list is dropped and visibility is left unchanged.
      if (activity.galleryAdapter != null) {
        activity.galleryAdapter.replaceItems(list);
        activity.mRecyclerView.setVisibility(View.VISIBLE);
      }
    } else {
      activity.mRecyclerView.setVisibility(View.GONE);
    }
  }
}
