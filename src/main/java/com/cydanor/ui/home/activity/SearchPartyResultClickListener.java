/*
 * Opens LiveOnlyWatchActivity for a tapped search result in SearchPartyActivity's searchAdapter.
 * It passes the room number, currency, user name, title, user id and cover as intent extras.
 */
package com.cydanor.ui.home.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.PartyListBean;
import com.cydanor.ui.entertainment.activity.LiveOnlyWatchActivity;

class SearchPartyResultClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchPartyActivity activity;

    SearchPartyResultClickListener(SearchPartyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes searchAdapter.getData(), whose items must be PartyListBean.DataBean.
        PartyListBean.DataBean message = (PartyListBean.DataBean) activity.searchAdapter.getData().get(position);
        // Same six extra keys as SearchPartyRecommendClickListener; only the source adapter
        // differs. The adapter argument is not used, so position must fit searchAdapter's data.
        Intent intent = new Intent(activity, LiveOnlyWatchActivity.class);
        intent.putExtra("room_no", message.getRoom_no());
        intent.putExtra("live_currency", message.getLive_currency());
        intent.putExtra("user_name", message.getUser_name());
        intent.putExtra("title", message.getTitle());
        intent.putExtra("userid", message.getUser_id());
        intent.putExtra("live_cover", message.getCover());
        activity.startActivity(intent);
    }
}
