/*
 * Returns the tapped video to whoever opened MyVideoActivity. It posts an ImgVideoMessage on the
 * default EventBus with code 200, the stored position, type "1", and the item's uri, cover and
 * length, then finishes the activity.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.ImgVideoMessage;

import org.greenrobot.eventbus.EventBus;

class VideoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final MyVideoActivity activity;

  VideoItemClickListener(MyVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    ImgVideoMessage msg = new ImgVideoMessage();
    msg.setCode(200);
    msg.setPosition(activity.position);
    msg.setUri(activity.adapter.getItem(position).getUri());
    // Type "1" marks this message apart from the type "0" image messages, which carry only a uri.
    msg.setType("1");
    msg.setCover(activity.adapter.getItem(position).getCover());
    msg.setLength(activity.adapter.getItem(position).getLength());
    EventBus.getDefault().post(msg);
    activity.finish();
  }
}
