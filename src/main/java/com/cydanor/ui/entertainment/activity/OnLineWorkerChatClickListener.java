/*
 * Opens a one-to-one chat when the chat button inside a row of the online worker list is tapped.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.event.MessageListEvent;
import com.cydanor.ui.mine.activity.ChatActivity;

class OnLineWorkerChatClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final OnLineWorkerActivity activity;

    OnLineWorkerChatClickListener(OnLineWorkerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the tv_chat child is handled. Taps on other children fall through the switch with
        // no effect.
        switch (view.getId()) {
            case R.id.tv_chat:
                // The row's item at position is cast to MessageListEvent.Item. Its key, name and
                // avatar go into the aid, aname and avater extras that ChatActivity receives.
                Intent intent = new Intent(activity, ChatActivity.class);
                intent.putExtra("aid", ((MessageListEvent.Item) activity.workerAdapter.getData().get(position)).getKey());
                intent.putExtra("aname", ((MessageListEvent.Item) activity.workerAdapter.getData().get(position)).getName());
                intent.putExtra("avater", ((MessageListEvent.Item) activity.workerAdapter.getData().get(position)).getAvatar());
                activity.startActivity(intent);
                break;
        }

    }
}
