/*
 * Handles a tap on a row of a category list in a popup. The tapped entry's id and title are copied
 * into one of three field pairs on AddPartyServiceActivity and shown in the matching text view.
 * The popup is then closed.
 */
package com.cydanor.ui.merchant.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.GoodsCategoryBean;
import com.cydanor.ui.merchant.adapter.GoodsCategoryAdapter;
import com.cydanor.view.PopupDialog;

class AddPartyServiceCategoryPickListener implements BaseQuickAdapter.OnItemClickListener {
    final AddPartyServiceActivity activity;
    final GoodsCategoryAdapter categoryAdapter;
    final PopupDialog dialog;
    /**
     * Fixed at construction, so one class can serve three pickers that share the same adapter type
     * and dialog layout.
     */
    final int type;

    AddPartyServiceCategoryPickListener(AddPartyServiceActivity activity, int type, GoodsCategoryAdapter categoryAdapter, PopupDialog dialog) {
        this.activity = activity;
        this.type = type;
        this.categoryAdapter = categoryAdapter;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Type 0 picks the category, 1 the label, anything else the status
        if (this.type == 0) {
            // The row is read from categoryAdapter's data at position, not from the adapter
            // argument passed to this method.
            this.activity.categoryId = ((GoodsCategoryBean) this.categoryAdapter.getData().get(position)).getId();
            this.activity.categoryName = ((GoodsCategoryBean) this.categoryAdapter.getData().get(position)).getTitle();
            this.activity.mTvCategory.setText(this.activity.categoryName);
        } else if (this.type == 1) {
            this.activity.labelId = ((GoodsCategoryBean) this.categoryAdapter.getData().get(position)).getId();
            this.activity.labelName = ((GoodsCategoryBean) this.categoryAdapter.getData().get(position)).getTitle();
            this.activity.mTvLabel.setText(this.activity.labelName);
        } else {
            this.activity.statusId = ((GoodsCategoryBean) this.categoryAdapter.getData().get(position)).getId();
            this.activity.statusName = ((GoodsCategoryBean) this.categoryAdapter.getData().get(position)).getTitle();
            this.activity.mTvStatus.setText(this.activity.statusName);
        }
        // Runs after whichever branch was taken, so the popup closes once any of the three values
        // is set.
        this.dialog.dismiss();
    }
}
