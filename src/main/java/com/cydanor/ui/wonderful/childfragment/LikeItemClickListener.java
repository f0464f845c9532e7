/*
 * On a grid tap, posts every loaded video as a sticky VideoArrayMessage, then opens
 * WondefulDetailActivity at the tapped position with the fragment's user fields.
 */
package com.cydanor.ui.wonderful.childfragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.VideoArrayMessage;
import com.cydanor.ui.wonderful.activity.WondefulDetailActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class LikeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final LikeFragment fragment;

  LikeItemClickListener(LikeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    List list = adapter.getData();
    // The post is sticky, so the detail screen receives the list even if it subscribes after this
    // post.
    EventBus.getDefault().postSticky(new VideoArrayMessage(list));
    WondefulDetailActivity.start(fragment.activity, fragment.isMine, fragment.userId, position, "2", fragment.likeNum, "1",fragment.videoType);
  }
}
