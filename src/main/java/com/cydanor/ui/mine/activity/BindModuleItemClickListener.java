/*
 * Handles a click on a child view in the bind-module list: it marks the row as selected and
 * records that row's id as the activity's filter.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.ui.mine.adapter.BindModuleAdapter;

class BindModuleItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final BindModuleActivity activity;

  BindModuleItemClickListener(BindModuleActivity bindModuleActivity) {
    this.activity = bindModuleActivity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
    // selectedPosition is a static field on the adapter class, so the selection is shared by every
    // BindModuleAdapter and is redrawn by the notify below.
    BindModuleAdapter.selectedPosition = i;
    this.activity.adapter.notifyDataSetChanged();
    // statusFilter stores the id of the clicked item, not its position.
    this.activity.statusFilter = this.activity.adapter.getItem(i).getId();
  }
}
