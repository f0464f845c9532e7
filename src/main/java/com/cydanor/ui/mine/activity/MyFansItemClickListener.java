/*
 * Opens ChatActivity with the fan tapped in MyFansActivity's list, passing that fan's id, username
 * and avatar under the keys aid, aname and avater, plus the activity's isFromLiveRoom and isAnchor
 * flags.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MyFansItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MyFansActivity activity;

    MyFansItemClickListener(MyFansActivity myFansActivity) {
        this.activity = myFansActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent = new Intent(this.activity, ChatActivity.class);
        // Item i is read from activity.adapter, not from the baseQuickAdapter argument, so the
        // clicked position is only right while both are the same adapter.
        intent.putExtra("aid", this.activity.adapter.getItem(i).getId());
        intent.putExtra("aname", this.activity.adapter.getItem(i).getUsername());
        intent.putExtra("avater", this.activity.adapter.getItem(i).getAvatar());
        intent.putExtra("isFromLiveRoom", this.activity.isFromLiveRoom);
        intent.putExtra("isAnchor", this.activity.isAnchor);
        this.activity.startActivity(intent);
    }
}
