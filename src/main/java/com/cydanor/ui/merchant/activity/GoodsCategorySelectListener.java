/*
 * Applies a choice from a category popup on GoodsManagerActivity. The tapped item's id and title
 * fill one of three filter slots, chosen by categoryType. If the activity has a presenter, loading
 * is shown and a fresh search starts from page 1 with all three filter ids. The popup is then
 * dismissed whether or not a search ran.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.ui.merchant.adapter.GoodsCategoryAdapter;
import com.cydanor.view.PopupDialog;

class GoodsCategorySelectListener implements BaseQuickAdapter.OnItemClickListener {
  final GoodsManagerActivity activity;

  final GoodsCategoryAdapter adapter;

  final int categoryType;

  final PopupDialog dialog;

  GoodsCategorySelectListener(GoodsManagerActivity activity, GoodsCategoryAdapter adapter,
      int categoryType, PopupDialog dialog) {
    this.activity = activity;
    this.adapter = adapter;
    this.categoryType = categoryType;
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Reads from the adapter captured at construction, not from the callback's adapter parameter,
    // which shadows that field inside this method.
    String id = this.adapter.getData().get(position).getId();
    String title = this.adapter.getData().get(position).getTitle();
    // A categoryType of 0 sets the top category and 1 sets the subcategory. Any other value sets
    // the goods status; for example, 2 fills mGoodsStatusId.
    if (categoryType == 0) {
      activity.mTopCategoryId = id;
      activity.mTvTopCategory.setText(title);
    } else if (categoryType == 1) {
      activity.mSubCategoryId = id;
      activity.mTvSubCategory.setText(title);
    } else {
      activity.mGoodsStatusId = id;
      activity.mTvGoodsStatus.setText(title);
    }
    if (activity.mPresenter != null) {
      activity.showLoading();
      // The page resets to 1 because the filter changed and paging must restart. The third search
      // argument is passed as an empty string.
      activity.mPage = 1;
      activity.mPresenter.search(activity.TAG, activity.mPage, "", activity.mTopCategoryId,activity.mSubCategoryId,activity.mGoodsStatusId);
    }
    dialog.dismiss();
  }
}
