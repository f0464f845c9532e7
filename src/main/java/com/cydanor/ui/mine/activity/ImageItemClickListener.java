/*
 * Returns the tapped image to whoever opened MyImageActivity. It posts an ImgVideoMessage on the
 * default EventBus with code 200, the activity's stored position, the item's uri and type "0",
 * then finishes the activity.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.ImgVideoMessage;

import org.greenrobot.eventbus.EventBus;

class ImageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final MyImageActivity activity;

  ImageItemClickListener(MyImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    ImgVideoMessage msg = new ImgVideoMessage();
    msg.setCode(200);
    msg.setPosition(activity.position);
    msg.setUri(activity.adapter.getItem(position).getUri());
    msg.setType("0");
    EventBus.getDefault().post(msg);
    activity.finish();
  }
}
