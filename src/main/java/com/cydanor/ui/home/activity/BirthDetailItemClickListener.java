package com.cydanor.ui.home.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A tap on a date records that index in the activity and in the date adapter. It then passes that
 * index's entries from packageLists and attrLists to the two adapters. The dates show before the
 * shop's answer has been grouped into those lists, so a tap on a date they hold no entry for yet is
 * ignored.
 */
class BirthDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final BirthDetailActivity activity;

  BirthDetailItemClickListener(BirthDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    if (activity.packageLists == null || position >= activity.packageLists.size()) {
      return;
    }
    activity.selectedDateIndex = position;
    activity.reserveDateAdapter.selectedPosition = position;
    // A full refresh also redraws the previously selected date as unselected.
    activity.reserveDateAdapter.notifyDataSetChanged();
    activity.dateItemAdapter.setNewData(activity.packageLists.get(position));
    activity.tagAdapter.setItems(activity.attrLists.get(position));
  }
}
