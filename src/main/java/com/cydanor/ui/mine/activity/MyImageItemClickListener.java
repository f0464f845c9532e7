/*
 * Opens the tapped image alone in ImagePagerActivity at index 0, passing the measured width and
 * height of the row's iv_library view.
 */
package com.cydanor.ui.mine.activity;

import com.cydanor.R;

import java.util.ArrayList;

class MyImageItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
  final MyImageActivity activity;

  MyImageItemClickListener(MyImageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter,
      android.view.View view, int position) {
    // Measured sizes read 0 if the view has not been laid out yet.
    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.findViewById(R.id.iv_library).getMeasuredWidth(), view.findViewById(R.id.iv_library).getMeasuredHeight());
    ArrayList<String> images = new ArrayList<>();
    // The list holds only the tapped item's URI, so the pager has one page.
    images.add(activity.adapter.getData().get(position).getUri());
    ImagePagerActivity.start(activity, images, 0, imageSize);
  }
}
