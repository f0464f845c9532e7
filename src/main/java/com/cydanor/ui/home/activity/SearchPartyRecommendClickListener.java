/*
 * Opens LiveOnlyWatchActivity for the tapped item in SearchPartyActivity's partyAdapter. It copies
 * the party's room number, currency, user name, title, user id and cover into intent extras.
 */
package com.cydanor.ui.home.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.PartyListBean;
import com.cydanor.ui.entertainment.activity.LiveOnlyWatchActivity;

class SearchPartyRecommendClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchPartyActivity activity;

    SearchPartyRecommendClickListener(SearchPartyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes partyAdapter.getData(), whose items must be PartyListBean.DataBean.
        PartyListBean.DataBean bean = (PartyListBean.DataBean) activity.partyAdapter.getData().get(position);
        // Uses the same six extra keys as SearchPartyResultClickListener, so a key change must be
        // made in both. The item comes from activity.partyAdapter, not from the adapter argument.
        Intent intent = new Intent(activity, LiveOnlyWatchActivity.class);
        intent.putExtra("room_no", bean.getRoom_no());
        intent.putExtra("live_currency", bean.getLive_currency());
        intent.putExtra("user_name", bean.getUser_name());
        intent.putExtra("title", bean.getTitle());
        intent.putExtra("userid", bean.getUser_id());
        intent.putExtra("live_cover", bean.getCover());
        activity.startActivity(intent);
    }
}
