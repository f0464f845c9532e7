/*
 * On a child-view click in a video row, reads that row's id from videoAdapter's data by position
 * and passes it to the activity's delete dialog.
 */
package com.cydanor.ui.mine.activity;

/**
 * 视频删除点击
 */
class SelectLibraryItemDeleteListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener {
  final SelectLibraryActivity activity;

  SelectLibraryItemDeleteListener(SelectLibraryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter,
      android.view.View view, int position) {
    /*
     * 视频的Id
     * */
    activity.showDeleteDialog(activity.videoAdapter.getData().get(position).getId());
  }
}
