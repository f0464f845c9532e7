/*
 * Lists local songs by name and artist. The add icon in each row is registered as a child view, so
 * taps on it reach the adapter's item-child click listener rather than the row click.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.db.entity.LocalSong;

import java.util.List;

public class LocalMusicAdapter extends BaseQuickAdapter<LocalSong, BaseViewHolder> {

    public LocalMusicAdapter(@Nullable List<LocalSong> data) {
        super(R.layout.item_song_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalSong item) {
        helper.setText(R.id.tv_song,item.getSongName());
        helper.setText(R.id.tv_singer,item.getArtist());
        helper.addOnClickListener(R.id.iv_add);
    }
}
