/*
 * When a child view in a video row of MyLibraryActivity is clicked, opens the delete dialog for
 * that row's video.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.MyLibraryBean;

class MyLibraryVideoDeleteClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final MyLibraryActivity activity;

  MyLibraryVideoDeleteClickListener(MyLibraryActivity myLibraryActivity) {
    this.activity = myLibraryActivity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
    // Takes row i from the activity's videoAdapter, not from the adapter argument, and casts it to
    // VideoBean; that bean's id goes to showDeleteDialog.
    this.activity.showDeleteDialog(((MyLibraryBean.DataBean.VideoBean) this.activity.videoAdapter.getData().get(i)).getId());
  }
}
