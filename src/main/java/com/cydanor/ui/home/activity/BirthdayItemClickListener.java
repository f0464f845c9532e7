/*
 * Opens the birth detail screen for a tapped list row. The row's PartyListBean.DataBean is read
 * from the activity's own adapter at the tapped position, and its id goes in the "id" extra.
 */
package com.cydanor.ui.home.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.PartyListBean;

class BirthdayItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final BirthdayActivity activity;

    BirthdayItemClickListener(BirthdayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, BirthDetailActivity.class);
        PartyListBean.DataBean itemData = (PartyListBean.DataBean) activity.adapter.getItem(position);
        intent.putExtra("id",itemData.getId());
        activity.startActivity(intent);
    }
}
