/*
 * Toggles an image's selection in BillAddPicActivity's gallery and keeps at most nine picks in
 * activity.localImages, in the order they were picked. Each selected image stores its 1-based
 * order in selectPosition; 0 means unselected. After every change the adapter is given the
 * selected count and a select-mode flag that is true only while nine are picked, then refreshed.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;
import android.widget.AdapterView;

import com.cydanor.entity.LocalImage;

import java.util.ArrayList;
import java.util.List;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
  final BillAddPicActivity activity;

  GalleryItemClickListener(BillAddPicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Clicks are ignored silently when the adapter or list view is gone, or when the position
    // falls outside the adapter's current items.
    if (activity.galleryAdapter == null) {
      return;
    }
    if (activity.mRecyclerView == null) {
      return;
    }
    List<LocalImage> imagesData = activity.galleryAdapter.getItems();
    if (imagesData == null || imagesData.isEmpty() || position < 0 || position >= imagesData.size()) {
      return;
    }
    LocalImage img = imagesData.get(position);
    if (img == null) {
      return;
    }
    // A null list means nothing was ever picked, so the tapped image becomes pick number 1.
    if (activity.localImages == null) {
      // 初始化已选择图片集合
      img.setSelectPosition(1);
      activity.galleryAdapter.setSelectedCount(1);
      activity.localImages = new ArrayList<>();
      activity.localImages.add(img);
      if (activity.localImages.size() == 9) {
        // 如果当前上传已满，需要控制列表逻辑
        activity.galleryAdapter.setSelectMode(true);
        // 提示刷新
        activity.galleryAdapter.notifyDataSetChanged();
      } else {
        activity.galleryAdapter.setSelectMode(false);
        activity.galleryAdapter.notifyItemChanged(position);
      }
    } else {
      // A positive selectPosition marks the image as already picked, so this click unpicks it.
      if (img.getSelectPosition() > 0) {
        // 目标项曾经被选择过，选择从集合中移除
        // 修改选择位置
        img.setSelectPosition(0);
        activity.localImages.remove(img);
        final int localImageSize = activity.localImages.size();
        if (localImageSize > 0) {
          // 更新所有条目的选择位置
          for (int i = 0; i < localImageSize; i++) {
            LocalImage tempImage = activity.localImages.get(i);
            if (tempImage != null) {
              // 顺序需要从1开始
              tempImage.setSelectPosition(i + 1);
            }
          }
          if (localImageSize == 8) {
            // 如果已选择列表为8，表示移除此条目之前，列表是9条，也就是选满，需要控制列表逻辑
            activity.galleryAdapter.setSelectMode(false);
          }
          activity.galleryAdapter.setSelectedCount(localImageSize);
          activity.galleryAdapter.notifyDataSetChanged();
        } else {
          // Unpicking the last image empties the list but keeps the object, so the next pick takes
          // the else branch, not the null branch.
          activity.galleryAdapter.setSelectedCount(0);
          if (localImageSize == 8) {
            activity.galleryAdapter.setSelectMode(false);
            activity.galleryAdapter.notifyDataSetChanged();
          } else {
            activity.galleryAdapter.notifyItemChanged(position);
          }
        }
      } else {
        // 目标项没有被选择过
        if (activity.localImages.size() == 9) {
          // Nine picks is the cap: clicks on unpicked images do nothing until one is removed.
          return;
        }
        // The new image takes the next order number, e.g. 4 when three are picked; the count is
        // set to the same value.
        int currentSize = activity.localImages.size() + 1;
        img.setSelectPosition(currentSize);
        activity.galleryAdapter.setSelectedCount(currentSize);
        activity.localImages.add(img);
        if (activity.localImages.size() == 9) {
          // 如果当前上传已满，需要控制列表逻辑
          activity.galleryAdapter.setSelectMode(true);
        }
        // The whole list is refreshed, not one item, because select mode may have switched.
        activity.galleryAdapter.notifyDataSetChanged();
      }
    }
  }
}
