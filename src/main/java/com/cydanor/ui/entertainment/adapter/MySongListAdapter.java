/*
 * Lists songs and gives one row, chosen by adapter position, a different icon from the rest.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.cydanor.R;

import java.util.List;

public class MySongListAdapter extends BaseQuickAdapter<SongInfo, BaseViewHolder> {


    private int selectedPosition = -1;

    public MySongListAdapter(@Nullable List<SongInfo> data) {
        super(R.layout.item_song_list, data);

    }

    /**
     * Stores the position only, so the caller must refresh the list for the icons to change. The
     * initial -1 marks no row.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, SongInfo item) {
        helper.setText(R.id.tv_song_name, item.h());
        helper.setText(R.id.tv_anchor, item.b());
        ImageView iv_add = helper.getView(R.id.iv_add);
        // Both branches set the image so a recycled row loses the marker icon once it no longer
        // matches.
        if (helper.getAdapterPosition() == selectedPosition) {
            iv_add.setImageResource(R.mipmap.ziyuan);
        } else {
            iv_add.setImageResource(R.mipmap.bofang);
        }
    }
}
