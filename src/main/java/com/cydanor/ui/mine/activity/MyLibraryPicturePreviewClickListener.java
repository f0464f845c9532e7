/*
 * Opens a one-image ImagePagerActivity preview of the picture tapped in MyLibraryActivity's
 * picture list.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.entity.MyLibraryBean;

import java.util.ArrayList;

class MyLibraryPicturePreviewClickListener implements BaseQuickAdapter.OnItemClickListener {
  final MyLibraryActivity activity;

  MyLibraryPicturePreviewClickListener(MyLibraryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The size passed to the pager is the measured width and height of the iv_library view inside
    // the tapped row.
    ImagePagerActivity.ImageSize imageSize = new ImagePagerActivity.ImageSize(view.findViewById(R.id.iv_library).getMeasuredWidth(), view.findViewById(R.id.iv_library).getMeasuredHeight());
    ArrayList<String> picList = new ArrayList<>();
    // The entry is taken from activity.pictureAdapter and cast to ImgBean; its uri becomes a
    // one-item list, which is shown from index 0.
    picList.add(((MyLibraryBean.DataBean.ImgBean) activity.pictureAdapter.getData().get(position)).getUri());
    ImagePagerActivity.start(activity, picList, 0, imageSize);
  }
}
