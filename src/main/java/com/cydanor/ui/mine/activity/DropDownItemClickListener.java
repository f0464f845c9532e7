/*
 * Applies the entry picked from a popup dropdown to EditPlayBillActivity and then closes the
 * popup. Type 0 stores the entry's id as the party theme and shows its title in the subject text
 * view. Any other type stores the id as the effect type and shows the title as the banner type.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.CategoryBean;
import com.cydanor.view.PopupDialog;

import java.util.List;

class DropDownItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final EditPlayBillActivity activity;

  final List list;

  final int type;

  final PopupDialog popup;

  DropDownItemClickListener(EditPlayBillActivity activity, List list, int type,
      PopupDialog popup) {
    this.activity = activity;
    this.list = list;
    this.type = type;
    this.popup = popup;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // The list is raw-typed, and each entry is cast to CategoryBean.DataBean. The adapter's
    // position is used as an index here, so this list must hold the adapter's items in the same
    // order.
    String title = ((CategoryBean.DataBean) list.get(position)).getTitle();
    if (type == 0) {
      activity.partyThemeId = ((CategoryBean.DataBean) list.get(position)).getId();
  	activity.mTvPartySubject.setText(title);
    } else {
      activity.effectTypeId = ((CategoryBean.DataBean) list.get(position)).getId();
  	activity.mTvBannerType.setText(title);
    }
    popup.dismiss();
  }
}
