/*
 * Rebuilds the package list when the selection of attribute tags changes, showing for the current
 * date the packages of every selected attr_id.
 */
package com.cydanor.ui.home.activity;

import com.hhl.library.FlowTagLayout;
import com.hhl.library.d_2;
import com.cydanor.entity.PartyDetailBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class BirthDetailTagSelectListener implements d_2 {
  final BirthDetailActivity activity;

  BirthDetailTagSelectListener(BirthDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(FlowTagLayout parent, List<Integer> selectedList) {
    // Does nothing until tags exist, at least one is selected and dateItemMaps has been filled by
    // the grouping task's second pass. Clearing every tag therefore leaves the list as it was.
    if (activity.tagAdapter.getItems() != null && activity.tagAdapter.getItems().size() > 0
            && selectedList.size() > 0 && activity.dateItemMaps.size() > 0) {
      // Cleared first so that the loop below appends groups in the order of selectedList. Example:
      // selected positions [1, 0] show the tag-1 packages before the tag-0 packages.
      activity.dateItemAdapter.setNewData(new ArrayList<PartyDetailBean.DataBean.ListBean>());
      for (int i = 0; i < selectedList.size(); i++) {
        String attr_id = activity.tagAdapter.getItems().get(selectedList.get(i)).getAttr_id();
        // selectedDateIndex picks which date's map is read, so it must index a date that the
        // grouping task has already mapped.
        List<PartyDetailBean.DataBean.ListBean> list = activity.dateItemMaps.get(activity.selectedDateIndex).get(attr_id);
        activity.dateItemAdapter.addData((Collection<PartyDetailBean.DataBean.ListBean>) list);
      }
    }
  }
}
