/*
 * Opens LalaVideoDetailActivity for the tapped video row, reading the item's cover and URI from
 * the activity's adapter by the clicked position.
 */
package com.cydanor.ui.mine.activity;

import com.cydanor.ui.lala.activity.LalaVideoDetailActivity;

class MyVideoItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
  final MyVideoActivity activity;

  MyVideoItemClickListener(MyVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter,
      android.view.View view, int position) {
    /*
     * 跳转页面
     * */
    LalaVideoDetailActivity.launch(activity, activity.adapter.getItem(position).getCover(), activity.adapter.getItem(position).getUri());
  }
}
