/*
 * Handles a click on a package row: users whose real-name status is "0" see a toast and are sent
 * to RealNameActivity; everyone else opens RoomReserveActivity with the clicked package's fields
 * as extras.
 */
package com.cydanor.ui.home.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.activity.RealNameActivity;
import com.cydanor.utils.ToastUtil;

class BirthDetailPackageClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final BirthDetailActivity activity;

  BirthDetailPackageClickListener(BirthDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    // A status of exactly "0" blocks booking; any other value goes on to the reservation screen.
    if (UserSession.getRealNameStatus().equals("0")) {
      ToastUtil.showToastAlways(activity, activity.getString(R.string.please_real));
      activity.startActivity(new Intent(activity, RealNameActivity.class));
    } else {
      Intent intent = new Intent(activity, RoomReserveActivity.class);
      // The row is read from activity.dateItemAdapter at the clicked position, not from the
      // adapter argument. Its money, name (as "title"), pg_id, date and is_party go in as extras,
      // alongside the activity's shopName (as "name").
      intent.putExtra("money", activity.dateItemAdapter.getItem(position).getMoney());
      intent.putExtra("name", activity.shopName);
      intent.putExtra("title", activity.dateItemAdapter.getItem(position).getName());
      intent.putExtra("pg_id", activity.dateItemAdapter.getItem(position).getPg_id());
      intent.putExtra("date", activity.dateItemAdapter.getItem(position).getDate());
      intent.putExtra("isParty", activity.dateItemAdapter.getItem(position).getIs_party());
      activity.startActivity(intent);
    }
  }
}
