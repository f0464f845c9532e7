/*
 * Music list adapter that shows each track's duration, formatted by DateUtils from the lenth
 * field, and its name. When no name is set, it uses the file name taken from the uri.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.MyLibraryBean;
import com.cydanor.utils.DateUtils;

import java.util.List;

public class MusicAdapter extends BaseQuickAdapter<MyLibraryBean.DataBean.MusicBean, BaseViewHolder> {
    public MusicAdapter(@Nullable List<MyLibraryBean.DataBean.MusicBean> data) {
        super(R.layout.item_music, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLibraryBean.DataBean.MusicBean item) {
        // lenth must parse as an int. A null or non-numeric value throws NumberFormatException.
        helper.setText(R.id.tv_time, DateUtils.formatDuration(Integer.parseInt(item.getLenth())));
        if (item.getName() != null) {
            helper.setText(R.id.tv_user_name, item.getName());
        } else {
            String uri = item.getUri();
            // For example, "/music/track.mp3" gives "track". Only the text before the first dot is
            // kept.
            String name = uri.substring(uri.lastIndexOf("/") + 1).split("[.]")[0];
            helper.setText(R.id.tv_user_name, name);
        }
    }
}
