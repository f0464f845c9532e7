package com.cydanor.ui.mine.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.MyLibraryBean;

class MyLibraryItemClickListener2 implements BaseQuickAdapter.a_2 {
  final MyLibraryActivity activity;

  MyLibraryItemClickListener2(MyLibraryActivity myLibraryActivity) {
    this.activity = myLibraryActivity;
  }

  @Override
  public void a(BaseQuickAdapter baseQuickAdapter, View view, int i) {
    this.activity.showDeleteDialog(((MyLibraryBean.DataBean.VideoBean) this.activity.videoAdapter.a().get(i)).getId());
  }
}
