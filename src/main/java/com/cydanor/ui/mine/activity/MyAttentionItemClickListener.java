/*
 * Opens a chat screen when a row of the attention list is tapped, passing the tapped user's
 * details and the activity's live-room and anchor flags.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MyAttentionItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final MyAttentionActivity activity;

    MyAttentionItemClickListener(MyAttentionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, ChatActivity.class);
        // The row is looked up by position in the activity's own adapter, once for each extra, not
        // through the adapter argument passed in.
        intent.putExtra("aid", activity.adapter.getItem(position).getId());
        intent.putExtra("aname", activity.adapter.getItem(position).getUsername());
        intent.putExtra("avater", activity.adapter.getItem(position).getAvatar());
        intent.putExtra("isFromLiveRoom", activity.isFromLiveRoom);
        intent.putExtra("isAnchor", activity.isAnchor);
        activity.startActivity(intent);
    }
}
