/*
 * Opens LalaVideoDetailActivity for the tapped entry in MyLibraryActivity's video list.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.ui.lala.activity.LalaVideoDetailActivity;

class MyLibraryItemOpenListener implements BaseQuickAdapter.OnItemClickListener {
  final MyLibraryActivity activity;

  MyLibraryItemOpenListener(MyLibraryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Looks up the item in activity.videoAdapter at the clicked position, not in the adapter
    // argument, and passes that item's cover and uri.
    LalaVideoDetailActivity.launch(activity, activity.videoAdapter.getItem(position).getCover(), activity.videoAdapter.getItem(position).getUri());
  }
}
