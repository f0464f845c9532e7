/*
 * Tracks the tapped row in SysLibraryActivity's list. It stores the position as the adapter's
 * selectedPosition, refreshes all rows through notifyDataSetChanged, and keeps the tapped item as
 * the activity's selectedBean.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SysLibraryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final SysLibraryActivity activity;

  SysLibraryItemClickListener(SysLibraryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      activity.libraryAdapter.selectedPosition = position;
      activity.libraryAdapter.notifyDataSetChanged();
      activity.selectedBean = activity.libraryAdapter.getItem(position);
  }
}
