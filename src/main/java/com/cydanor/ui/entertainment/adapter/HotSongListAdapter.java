/*
 * Lists songs with their download state. Each row picks its icon by checking whether DownSongStore
 * holds a key made of the API root plus the song's file name. The selected position changes the
 * icon only for downloaded songs, and taps on rl_down go to the item-child click listener.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.cydanor.R;
import com.cydanor.constants.AppConstants;
import com.cydanor.music.DownSongStore;

import java.util.List;

public class HotSongListAdapter extends BaseQuickAdapter<SongInfo, BaseViewHolder> {

    private int selectedPosition = -1;

    public HotSongListAdapter(@Nullable List<SongInfo> data) {
        super(R.layout.item_song_list, data);
    }

    public void setSelectedPosition(int position) {
        // Only stores the value; rows show it when they are next bound, so callers refresh the
        // adapter afterwards.
        this.selectedPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, SongInfo item) {
        helper.setText(R.id.tv_song_name, item.h());
        helper.setText(R.id.tv_anchor, item.b());
        helper.addOnClickListener(R.id.rl_down);

        ImageView iv = helper.getView(R.id.iv_add);
        // The progress text starts at "0%" on every bind, so a recycled row does not carry over an
        // earlier figure.
        helper.setText(R.id.tv_progress, "0%");
        boolean isDowned = DownSongStore.hasDownSong(AppConstants.apiRoot + getFileName(item.d()));
        if (isDowned) {
            if (helper.getAdapterPosition() == selectedPosition) {
                iv.setImageResource(R.mipmap.ziyuan);
            } else {
                iv.setImageResource(R.mipmap.bofang);
            }
        } else {
            //未下载
            iv.setImageResource(R.mipmap.down_xin);
        }
    }

    /**
     * Returns the text after the last slash, so ".../songs/a.mp3" gives "a.mp3". When there is no
     * slash, lastIndexOf returns -1 and the whole string comes back.
     */
    public String getFileName(String url) {
        return url.substring(url.lastIndexOf("/") + 1);
    }
}
