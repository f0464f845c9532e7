/*
 * Lists a play list's songs with name and singer, a playing marker tied to selectedPosition and a
 * like icon. The liked state is read from SongLikeStore by song id on each bind, not from the
 * bean, so the icon follows the store. Taps on delete and like go to the base adapter's
 * child-click listener.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.music.SongLikeStore;
import com.cydanor.entity.SunSongResult;

import java.util.List;

public class SongPlayListAdapter extends BaseQuickAdapter<SunSongResult, BaseViewHolder> {
    private int selectedPosition = -1;

    /**
     * The starting selection comes from the caller, so the list can open with a track already
     * marked.
     */
    public SongPlayListAdapter(int layoutResId, @Nullable List<SunSongResult> data, int selectedPosition) {
        super(layoutResId, data);
        this.selectedPosition = selectedPosition;
    }

    /**
     * Rebinds all rows so that both the previously marked row and the newly marked row are
     * redrawn.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SunSongResult songResult) {
        // A null entry leaves the row unbound, so a recycled view keeps whatever it last showed.
        if(songResult == null){
            return;
        }

        baseViewHolder.setText(R.id.tv_song_name,songResult.getName());
        baseViewHolder.setText(R.id.tv_song_singer,songResult.getSinger());
        baseViewHolder.b(R.id.iv_playing, selectedPosition == baseViewHolder.getLayoutPosition());

        // Looked up by id on every bind, so a like toggled elsewhere shows after the next refresh.
        boolean liked = SongLikeStore.hasSongLike(songResult.getId());

        baseViewHolder.getView(R.id.iv_like).setSelected(liked);
        baseViewHolder.addOnClickListener(R.id.iv_del);
        baseViewHolder.addOnClickListener(R.id.iv_like);

    }
}
