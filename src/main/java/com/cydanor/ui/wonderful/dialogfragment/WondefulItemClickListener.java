/*
 * Item-click listener that WondefulListFragment sets on its comment adapter; it keeps a reference
 * to the fragment for the handler to use.
 */
package com.cydanor.ui.wonderful.dialogfragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class WondefulItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final WondefulListFragment fragment;

    WondefulItemClickListener(WondefulListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }
}
