/*
 * Item click listener for the WondefulListDialogFragment list. Its onItemClick has an empty body,
 * so tapping a whole row does nothing.
 */
package com.cydanor.ui.wonderful.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ListDialogItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final WondefulListDialogFragment dialog;

    ListDialogItemClickListener(WondefulListDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
    }
}
