package com.cydanor.ui.merchant.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.ui.merchant.adapter.GoodsCategoryAdapter;
import com.cydanor.view.PopupDialog;

/**
 * Handles a pick in the category popup. Level 0 is the top category list and any other level is
 * the sub-category list.
 */
class CategoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final AddGoodsAttrActivity activity;
    final int level;
    final GoodsCategoryAdapter adapter;
    final PopupDialog dialog;

    CategoryItemClickListener(AddGoodsAttrActivity activity, int level, GoodsCategoryAdapter adapter, PopupDialog dialog) {
        this.activity = activity;
        this.level = level;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        if (level == 0) {
            // Items are read from the adapter given at construction, not from the one the callback
            // passes in. A new top category reloads its sub categories and attributes.
            activity.firstCategoryId = adapter.getData().get(position).getId();
            activity.mTvTopCategory.setText(adapter.getData().get(position).getTitle());
            activity.presenter.loadChildCategories(activity.TAG, activity.firstCategoryId);
            activity.mTvAddCategory.setVisibility(View.VISIBLE);
        } else {
            // An attribute pick: its next value is typed in the add dialog.
            activity.categoryId = adapter.getData().get(position).getId();
            activity.attrTitle = adapter.getData().get(position).getTitle();
            activity.showAddDialog(1);
        }
        // The popup closes after either kind of pick.
        dialog.dismiss();
    }
}
