/*
 * Lists songs with name and singer, a like check box and an add button. The check box state comes
 * from SongLikeStore by song id; the bean's own like flag is only written to the error log. Taps
 * on add and like go to the base adapter's child-click listener.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.music.SongLikeStore;
import com.cydanor.entity.SunSongResult;

import java.util.List;

public class SunSongAdapter extends BaseQuickAdapter<SunSongResult, BaseViewHolder> {

    public SunSongAdapter(int layoutResId, @Nullable List<SunSongResult> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SunSongResult song) {
        baseViewHolder.setText(R.id.tv_song_name, song.getName());
        baseViewHolder.setText(R.id.tv_song_singer, song.getSinger());
        String songId = song.getId();

        Log.e("111","songId="+songId+",name"+song.getName()+",singer"+song.getSinger() +",islike"+song.isLike());
        ((android.widget.CheckBox) baseViewHolder.getView(R.id.cb_like)).setChecked(SongLikeStore.hasSongLike(songId));
        baseViewHolder.addOnClickListener(R.id.tv_add);
        baseViewHolder.addOnClickListener(R.id.cb_like);
    }
}
