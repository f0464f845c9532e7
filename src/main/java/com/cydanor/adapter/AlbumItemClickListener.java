/*
 * Passes a tap on an album row to the holder's listener as onAlbumItemClick, with the item and
 * position fixed when this handler was built.
 */
package com.cydanor.adapter;

import android.view.View;

import com.cydanor.entity.AlbumResponse;

class AlbumItemClickListener implements View.OnClickListener {
    final AlbumAdapter.SelectUserAdapterHolder holder;
    final AlbumResponse.DataBean bean;
    final int position;

    AlbumItemClickListener(AlbumAdapter.SelectUserAdapterHolder selectUserAdapterHolder, AlbumResponse.DataBean dataBean, int position) {
        this.holder = selectUserAdapterHolder;
        this.bean = dataBean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at tap time, so while it is null the tap does nothing.
        if (holder.listener != null) holder.listener.onAlbumItemClick(bean, position);
    }
}
