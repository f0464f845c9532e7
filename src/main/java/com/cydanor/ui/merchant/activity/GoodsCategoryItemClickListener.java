/*
 * Handles a tap on a category in the popup list: the tapped category's id and title become a new
 * attribute row on GoodsAttrActivity, and then the popup closes.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.GoodsCategoryBean;
import com.cydanor.ui.merchant.adapter.GoodsCategoryAdapter;
import com.cydanor.view.PopupDialog;

class GoodsCategoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final GoodsAttrActivity activity;
    final GoodsCategoryAdapter adapter;
    final PopupDialog dialog;

    GoodsCategoryItemClickListener(GoodsAttrActivity activity, GoodsCategoryAdapter adapter, PopupDialog dialog) {
        this.activity = activity;
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        // The category is read from the stored GoodsCategoryAdapter, not from the adapter passed
        // in, so position indexes that adapter's data.
        activity.addAttrItem(((GoodsCategoryBean) adapter.getData().get(position)).getId(), ((GoodsCategoryBean) adapter.getData().get(position)).getTitle());
        dialog.dismiss();
    }
}
