/*
 * Lists local songs for upload with name, artist and a formatted length. The add icon is
 * registered so the host's child-click listener receives taps on it.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.db.entity.LocalSong;
import com.cydanor.utils.TimeFormatUtils;

import java.util.List;

public class UpMusicAdapter extends BaseQuickAdapter<LocalSong, BaseViewHolder> {

    public UpMusicAdapter(@Nullable List<LocalSong> data) {
        super(R.layout.item_up_local_music, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocalSong item) {
        helper.setText(R.id.tv_song_name, item.getSongName());
        helper.setText(R.id.tv_anchor, item.getArtist());
        helper.addOnClickListener(R.id.iv_add);
        // The raw length value is passed to TimeFormatUtils.formatDuration, which decides the text
        // that is shown.
        helper.setText(R.id.tv_length, TimeFormatUtils.formatDuration(item.getLength()));
    }
}
