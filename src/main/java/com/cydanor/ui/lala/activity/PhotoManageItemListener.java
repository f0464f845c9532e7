/*
 * Deletes a managed photo remotely: on a delete click it takes the LocalMedia at that adapter
 * position and sends its id, set from the server item by PhotoManageRequestCallback, to
 * NoticeApi.deleteNotice, with NoticeDeleteCallback handling the answer.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.ui.lala.activity.model.NoticeApi;
import com.cydanor.ui.mine.adapter.GridImageAdapter;

class PhotoManageItemListener implements GridImageAdapter.PictureActionListener {
  final LalaPhotpManageActivity activity;

  PhotoManageItemListener(LalaPhotpManageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDeleteClick(int position) {
    LocalMedia media = activity.adapter.getMedia().get(position);
    NoticeApi.deleteNotice(media.getId(), new NoticeDeleteCallback(this, position));
  }

  @Override
  public void onItemChildClick(int position, View view) {

  }
}
