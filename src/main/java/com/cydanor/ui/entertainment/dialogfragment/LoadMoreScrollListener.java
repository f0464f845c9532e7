/*
 * Loads the next page of singers into SunMusicLibDialog when the list comes to rest on its last
 * item after a downward scroll. onScrolled records the direction of the latest scroll, and
 * onScrollStateChanged checks it together with the layout position and the dialog's refreshing
 * flag.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

  private boolean scrolledDown = false;

  final SunMusicLibDialog dialog;

  LoadMoreScrollListener(SunMusicLibDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    if (newState == RecyclerView.SCROLL_STATE_IDLE &&
            dialog.singerLayoutManager.findLastCompletelyVisibleItemPosition() == dialog.singerLayoutManager.getItemCount() - 1
            && scrolledDown &&
            dialog.refreshing) {
      // The page number is advanced before loadSingers, so the request uses the new page with the
      // current country and sex filters.
      dialog.page++;
      dialog.loadSingers(dialog.countryId, dialog.sexId);
    }
  }

  @Override
  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    scrolledDown = dy > 0;
  }
}
