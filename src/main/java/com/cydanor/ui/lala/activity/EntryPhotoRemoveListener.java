/*
 * Removes a photo from LaEntryActivity's local media grid when its delete control is pressed; item
 * clicks do nothing.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.ui.mine.adapter.GridImageAdapter;

import java.util.List;

class EntryPhotoRemoveListener implements GridImageAdapter.PictureActionListener {
  final LaEntryActivity activity;

  EntryPhotoRemoveListener(LaEntryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDeleteClick(int position) {
    List<LocalMedia> localMedia = activity.mediaAdapter.getMedia();
    // Positions outside the list, e.g. 3 in a three-item list, leave it unchanged, yet the grid
    // below is still refreshed.
    if (localMedia != null && localMedia.size() > 0 && localMedia.size() > position) {
      localMedia.remove(position);
    }
    activity.mediaAdapter.setMedia(localMedia);
    activity.mediaAdapter.notifyDataSetChanged();
  }

  @Override
  public void onItemChildClick(int position, View view) {

  }
}
