/*
 * When a chat list item is tapped, takes the SendMsgEntity at that position in messageAdapter's
 * data and shows the sender's user card next to the tapped view.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.tcp.receivecmd.SendMsgEntity;

class LiveWatchPcMessageItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LiveWatchPcActivity activity;

    LiveWatchPcMessageItemClickListener(LiveWatchPcActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast expects every item in the adapter's data to be a SendMsgEntity.
        SendMsgEntity msg = (SendMsgEntity)this.activity.messageAdapter.getData().get(position);
        this.activity.showUserCard(msg.getUserId(), view);
    }
}
