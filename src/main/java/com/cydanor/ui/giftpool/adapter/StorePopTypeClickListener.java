/*
 * Tapping an entry records it as the StorePopTypeAdapter's selected position and tells the
 * adapter's listener. It then posts a SortMessage on the default EventBus with the tapped
 * category's id and title.
 */
package com.cydanor.ui.giftpool.adapter;

import android.view.View;

import com.cydanor.entity.GoodsSortEntity;
import com.cydanor.entity.SortMessage;

import org.greenrobot.eventbus.EventBus;

class StorePopTypeClickListener implements View.OnClickListener {
    final StorePopTypeAdapter adapter;
    final int position;

    StorePopTypeClickListener(StorePopTypeAdapter owner, int position) {
        adapter = owner;
        this.position=position;
    }

    @Override
    public void onClick(View view) {
        // selectedPosition is set before the listener is called, and the listener receives the
        // same value.
        adapter.selectedPosition=position;
        adapter.listener.onTypeSelected(adapter.selectedPosition);
        //post Eventbus
        SortMessage message=new SortMessage();
        message.setCode(100);
        // The entry at this position must be a GoodsSortEntity.DataBean, or the cast throws
        // ClassCastException.
        message.setCategory_id(((GoodsSortEntity.DataBean) adapter.items.get(position)).getId());
        message.setTitle(((GoodsSortEntity.DataBean) adapter.items.get(position)).getTitle());
        EventBus.getDefault().post(message);

    }
}
