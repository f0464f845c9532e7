/*
 * When a child view inside an item of SelectLibraryActivity's picture list is clicked, reads that
 * item's id from the adapter data, cast to MyImageBean.DataBean, and passes it to the activity's
 * showDeleteDialog.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.MyImageBean;

class PictureLongClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final SelectLibraryActivity activity;

  PictureLongClickListener(SelectLibraryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    activity.showDeleteDialog(((MyImageBean.DataBean) activity.pictureAdapter.getData().get(position)).getId());
  }
}
