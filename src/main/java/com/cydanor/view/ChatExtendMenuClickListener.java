/*
 * Click handler for one extend-menu cell. It looks up the adapter item at its fixed position and,
 * if that item has a listener, calls it with the item's id and the clicked view.
 */
package com.cydanor.view;

import android.view.View;

class ChatExtendMenuClickListener implements View.OnClickListener {
    ChatExtendMenu.MenuAdapter adapter;
    int position;

    ChatExtendMenuClickListener(ChatExtendMenu.MenuAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.getItem(position).clickListener != null) {
            adapter.getItem(position).clickListener.onClick(adapter.getItem(position).itemId, v);
        }
    }
}
