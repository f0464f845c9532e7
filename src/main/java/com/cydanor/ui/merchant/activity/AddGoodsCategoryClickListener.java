/*
 * Handles a tap on one row of a category list shown in a popup dialog, copying the chosen row's id
 * and title into fields of the add-goods activity and then closing the dialog. The type given at
 * construction decides what the row stands for, so one class serves several pickers.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.ui.merchant.adapter.GoodsCategoryAdapter;
import com.cydanor.view.PopupDialog;

class AddGoodsCategoryClickListener implements BaseQuickAdapter.OnItemClickListener {
    final AddGoodsActivity activity;

    final int type;

    final GoodsCategoryAdapter adapter;

    final PopupDialog dialog;

    AddGoodsCategoryClickListener(AddGoodsActivity activity, int type,
                                  GoodsCategoryAdapter adapter, PopupDialog dialog) {
        this.activity = activity;
        this.type = type;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Type 0 is a top-level category, 1 a sub-category and 2 a status; any other value stores
        // the row id as merchantId and opens the attribute screen.
        switch (type) {
            case 0:
                activity.topCategoryId = adapter.getData().get(position).getId();
                activity.categoryTitle = adapter.getData().get(position).getTitle();
                activity.mTvTopCategory.setText(activity.categoryTitle);
                // A new top category clears the sub-category id and label, since the old child no
                // longer fits the new parent, then loads that parent's children.
                activity.subCategoryId = "";
                activity.subCategoryName = "";
                activity.mTvSubCategory.setText(activity.subCategoryName);
                activity.presenter.loadChildCategories(activity.TAG, activity.topCategoryId);
                break;
            case 1:
                activity.subCategoryId = adapter.getData().get(position).getId();
                activity.subCategoryName = adapter.getData().get(position).getTitle();
                activity.mTvSubCategory.setText(activity.subCategoryName);

                // Both the top and sub ids are sent, so the top category must already be chosen
                // for this load to use a real parent.
                activity.presenter.loadChildCategoriesByParent(activity.TAG, activity.topCategoryId,
                        activity.subCategoryId);
                break;
            case 2:
                activity.status = adapter.getData().get(position).getId();
                activity.topCategoryName = adapter.getData().get(position).getTitle();
                activity.mTvStatus.setText(activity.topCategoryName);
                break;
            default:
                activity.merchantId = adapter.getData().get(position).getId();
                // The same position indexes both the adapter data and attrList, so the two lists
                // must line up row for row.
                GoodsAttrActivity.start(activity, activity.subCategoryId,
                        activity.attrList.get(position), 1000);
                break;
        }
        // Runs after every branch, including the default one that starts another screen.
        dialog.dismiss();
    }
}
