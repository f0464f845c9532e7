package com.cydanor.ui.mine.activity;

/**
 * Shows the delete dialog with the tapped item's id. The position indexes the activity's adapter.
 */
class MyImageItemDeleteListener implements com.chad.library.adapter.base.BaseQuickAdapter.a_2 {
  final MyImageActivity activity;

  MyImageItemDeleteListener(MyImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(com.chad.library.adapter.base.BaseQuickAdapter adapter,
      android.view.View view, int position) {
    activity.showDeleteDialog(activity.adapter.a().get(position).getId());
  }
}
