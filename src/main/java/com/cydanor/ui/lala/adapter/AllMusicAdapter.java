/*
 * Binds song beans into rows of a quick-adapter list, each showing a one-based index, the bean's
 * song field and its song_name field in three text views.
 */
package com.cydanor.ui.lala.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.ui.lala.entity.AllSongBean;

import java.util.List;

public class AllMusicAdapter extends BaseQuickAdapter<AllSongBean.DataBean, BaseViewHolder> {
    private final Context context;

    public AllMusicAdapter(@Nullable List<AllSongBean.DataBean> data, Context context) {
        super(R.layout.adapter_all_music, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllSongBean.DataBean item) {
        // A null holder or item leaves the row untouched, and each view lookup is null-checked, so
        // a layout that lacks one of the ids skips that field instead of crashing.
        if (helper != null && item != null) {
            TextView tvIdNum = helper.getView(R.id.tv_id_num);
            TextView tvMusicName = helper.getView(R.id.tv_music_name);
            TextView tvMusicAuthor = helper.getView(R.id.tv_music_author);
            if (tvIdNum != null) {
                // The layout position is zero-based, so the first row shows "1"; concatenating the
                // empty string turns the int into text for setText.
                tvIdNum.setText(helper.getLayoutPosition() + 1 + "");
            }
            if (tvMusicName != null) {
                tvMusicName.setText(item.getSong());
            }
            if (tvMusicAuthor != null) {
                tvMusicAuthor.setText(item.getSong_name());
            }
        }
    }
}
