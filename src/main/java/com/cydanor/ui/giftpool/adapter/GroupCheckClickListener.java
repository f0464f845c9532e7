/*
 * Handles a click on a cart group's CheckBox: it copies the box's new checked state into the
 * GroupInfo, then reports that state with the group position to the adapter's checkListener.
 */
package com.cydanor.ui.giftpool.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.cydanor.entity.GroupInfo;

class GroupCheckClickListener implements View.OnClickListener {
  final GroupInfo info;

  final GroupedCartAdapter adapter;

  final int position;

  GroupCheckClickListener(GroupedCartAdapter adapter, GroupInfo info, int position) {
      this.adapter = adapter;
      this.info = info;
      this.position = position;
  }

  @Override
  public void onClick(View v) {
      info.setChoosed(((CheckBox) v).isChecked());
      adapter.checkListener.onGroupChecked(position, ((CheckBox) v).isChecked());
  }
}
