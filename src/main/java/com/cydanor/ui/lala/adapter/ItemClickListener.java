/*
 * Forwards a tap on a grid image to the adapter's action listener. It passes the holder's adapter
 * position, read at the moment of the click, together with the tapped view.
 */
package com.cydanor.ui.lala.adapter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final CustomGridImageAdapter adapter;
    final CustomGridImageAdapter.ViewHolder holder;

    ItemClickListener(CustomGridImageAdapter adapter, CustomGridImageAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int adapterPosition = this.holder.getAdapterPosition();
        this.adapter.actionListener.onItemClick(adapterPosition, v);
    }
}
