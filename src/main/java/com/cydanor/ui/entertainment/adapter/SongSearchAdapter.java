/*
 * Shows search results as song name and singer name; each row sets only these two text views.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.SongSearchBean;

import java.util.List;

public class SongSearchAdapter extends BaseQuickAdapter<SongSearchBean.ResultEntity, BaseViewHolder> {
    public SongSearchAdapter(int layoutResId, @Nullable List<SongSearchBean.ResultEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SongSearchBean.ResultEntity resultEntity) {
        baseViewHolder.setText(R.id.tv_song, resultEntity.getSongname());
        baseViewHolder.setText(R.id.tv_singer, resultEntity.getSingername());
    }
}
