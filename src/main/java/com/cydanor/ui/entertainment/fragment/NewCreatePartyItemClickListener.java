/*
 * Opens the entry a user taps in the party list, with the item's type choosing the screen. Type 1
 * starts LiveOnlyWatchActivity with the room number, currency, host name, title, user id and cover
 * as extras. Type 2 opens LalaInfoActivity with the item id and two empty strings, and any other
 * type does nothing.
 */
package com.cydanor.ui.entertainment.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.CreatePartyBean;
import com.cydanor.ui.entertainment.activity.LiveOnlyWatchActivity;
import com.cydanor.ui.lala.activity.LalaInfoActivity;

class NewCreatePartyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final NewCreatePartyFragment fragment;

  NewCreatePartyItemClickListener(NewCreatePartyFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Reads the row from the fragment's adapter rather than the adapter argument, so position must
    // lie inside that data list or get throws IndexOutOfBoundsException.
    CreatePartyBean.DataDTO dataDTO = (CreatePartyBean.DataDTO)
            fragment.adapter.getData().get(position);
    if (dataDTO.getType() == 1) {
      Intent INTENT = new Intent(fragment.getContext(), LiveOnlyWatchActivity.class);
      INTENT.putExtra("room_no", dataDTO.getRoom_no());
      INTENT.putExtra("live_currency", dataDTO.getLive_currency());
      INTENT.putExtra("user_name", dataDTO.getUser_name());
      INTENT.putExtra("title", dataDTO.getTitle());
      INTENT.putExtra("userid", dataDTO.getUser_id());
      INTENT.putExtra("live_cover", dataDTO.getCover());
      fragment.startActivity(INTENT);
    } else if (dataDTO.getType() == 2) {
      // Fetches the same row again, so this is the same item as dataDTO.
      LalaInfoActivity.start(fragment.getActivity(),
          ((CreatePartyBean.DataDTO) fragment.adapter.getData().get(position)).getId(), "", "");
    }
  }
}
