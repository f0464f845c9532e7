/*
 * Lists hot songs with their title and singer. The row whose title equals playingTitle gets the
 * ziyuan icon, and every other row gets bofang.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.MusicHotBean;

import java.util.List;

public class WatchHotSongListAdapter extends BaseQuickAdapter<MusicHotBean.DataBean, BaseViewHolder> {

    private String playingTitle;

    public WatchHotSongListAdapter(@Nullable List<MusicHotBean.DataBean> data) {
        super(R.layout.item_watch_song_list, data);
        // Starting empty means only a song with an empty title would match before setPlayingTitle
        // is called.
        playingTitle = "";
    }


    @Override
    protected void convert(BaseViewHolder helper, MusicHotBean.DataBean item) {
        helper.setText(R.id.tv_song_name, item.getTitle());
        helper.setText(R.id.tv_anchor, item.getSinger());
        ImageView img = helper.getView(R.id.iv_add);
        // Matching is by exact title, so songs sharing a title are all marked. A null title throws
        // here.
        if (item.getTitle().equals(playingTitle)) {
            img.setImageResource(R.mipmap.ziyuan);
        } else {
            img.setImageResource(R.mipmap.bofang);
        }

    }

    /**
     * Only stores the title. Icons change after the caller notifies the adapter that rows need
     * rebinding.
     */
    public void setPlayingTitle(String playingTitle) {
        this.playingTitle = playingTitle;
    }
}
