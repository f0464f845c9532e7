/*
 * Opens LalaInfoActivity for a tapped row of the online-worker list: the item at the clicked
 * position is cast to MessageListEvent.Item and its key is passed as the first argument.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.event.MessageListEvent;
import com.cydanor.ui.lala.activity.LalaInfoActivity;

class OnLineWorkerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final OnLineWorkerActivity activity;

    OnLineWorkerItemClickListener(OnLineWorkerActivity onLineWorkerActivity) {
        this.activity = onLineWorkerActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from activity.workerAdapter rather than the adapter argument, so this
        // listener must be set on that adapter for position to index the right list.
        LalaInfoActivity.start(activity, ((MessageListEvent.Item) activity.workerAdapter.getData().get(position)).getKey(), "", "");
    }

}
