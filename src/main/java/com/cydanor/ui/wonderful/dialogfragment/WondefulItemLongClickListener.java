/*
 * Child-view click listener that WondefulListFragment sets on its comment adapter; it keeps the
 * fragment so the handler can reach it.
 */
package com.cydanor.ui.wonderful.dialogfragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class WondefulItemLongClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final WondefulListFragment fragment;

    WondefulItemLongClickListener(WondefulListFragment fragment) {
         this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }
}
