/*
 * Click handler for a MyModuleAdapter row. It records the row as selectedPosition, rebinds every
 * row so each sees the new value, and then reports that item's id through the adapter's
 * onItemDeleteListener.
 */
package com.cydanor.ui.mine.adapter;

import android.view.View;

import com.cydanor.entity.MyModuleBean;

class ModuleSelectListener implements View.OnClickListener {
    final MyModuleAdapter adapter;
    final int position;

    ModuleSelectListener(MyModuleAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.onItemDeleteListener.onStringResult(((MyModuleBean.DataBean) adapter.items.get(position)).getId());
    }
}
