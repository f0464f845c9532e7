/*
 * Shows each music entry's formatted length and a title, falling back to a name cut from the file
 * path when the entry has none.
 */
package com.cydanor.ui.mine.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.MyMusicBean;
import com.cydanor.utils.DateUtils;

import java.util.List;

public class MyMusicAdapter extends BaseQuickAdapter<MyMusicBean.DataBean, BaseViewHolder> {

    public MyMusicAdapter(@Nullable List<MyMusicBean.DataBean> data) {
        super(R.layout.item_music, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMusicBean.DataBean item) {
        // The length string must be numeric; otherwise parseInt throws NumberFormatException
        // during binding.
        helper.setText(R.id.tv_time, DateUtils.formatDuration(Integer.parseInt(item.getLenth())));
        if (item.getName() != null) {
            helper.setText(R.id.tv_user_name, item.getName());
        } else {
            String filePath = item.getUri();
            // Keeps the text after the last slash and before the first dot: "/sdcard/a.b.mp3"
            // gives "a", and a path with no slash is used whole up to its first dot.
            String name = filePath.substring(filePath.lastIndexOf("/") + 1).split("[.]")[0];
            helper.setText(R.id.tv_user_name, name);
        }
    }
}
