/*
 * On a child-view click in a video row, looks up that row's item id in the adapter data and asks
 * the activity to show its delete dialog.
 */
package com.cydanor.ui.mine.activity;

class MyVideoItemDeleteListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener {
  final MyVideoActivity activity;

  MyVideoItemDeleteListener(MyVideoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter,
      android.view.View view, int position) {
    activity.showDeleteDialog(activity.adapter.getData().get(position).getId());
  }
}
