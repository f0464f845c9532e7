/*
 * Handles taps in the video list of a search row. The tapped position is looked up in the holder's
 * video adapter, and the matching video is opened in the player screen.
 */
package com.cydanor.adapter;

import android.view.View;
import android.widget.AdapterView;

import com.cydanor.entity.SearchVideoBean;
import com.cydanor.ui.wonderful.activity.PlaySearchVideoActivity;

class SearchVideoItemClickListener implements AdapterView.OnItemClickListener {
    final SearchUserAdapter.SelectUserAdapterHolder holder;

    SearchVideoItemClickListener(SearchUserAdapter.SelectUserAdapterHolder selectUserAdapterHolder) {
        this.holder = selectUserAdapterHolder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A null item ends the tap without opening the player.
        SearchVideoBean bean = holder.videoAdapter.getItem(position);
        if (bean == null) return;
        // The holder's context starts the player with the looked-up bean.
        PlaySearchVideoActivity.start(holder.context, bean);
    }
}
