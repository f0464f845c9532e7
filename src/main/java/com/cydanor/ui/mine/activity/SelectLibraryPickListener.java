/*
 * Returns the tapped video through the default EventBus, then closes the picker. The
 * ImgVideoMessage carries code 200, type "1", the activity's position field and the item's URI,
 * cover and length.
 */
package com.cydanor.ui.mine.activity;

import com.cydanor.entity.ImgVideoMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 视频选择
 */
class SelectLibraryPickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
  final SelectLibraryActivity activity;

  SelectLibraryPickListener(SelectLibraryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter,
      android.view.View view, int position) {
    ImgVideoMessage videoMessage = new ImgVideoMessage();
    videoMessage.setCode(200);
    // This is the activity's own position field, not the tapped row index.
    videoMessage.setPosition(activity.position);
    videoMessage.setUri(activity.videoAdapter.getItem(position).getUri());
    videoMessage.setType("1");
    videoMessage.setCover(activity.videoAdapter.getItem(position).getCover());
    videoMessage.setLength(activity.videoAdapter.getItem(position).getLength());
    EventBus.getDefault().post(videoMessage);
    // Runs only after the message has been posted.
    activity.finish();
  }
}
