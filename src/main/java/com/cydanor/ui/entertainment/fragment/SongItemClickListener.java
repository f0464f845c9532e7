/*
 * Plays the tapped row's song through the fragment only when its file path is recorded in
 * DownSongStore; taps on songs not yet downloaded do nothing.
 */
package com.cydanor.ui.entertainment.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.cydanor.constants.AppConstants;
import com.cydanor.music.DownSongStore;

class SongItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HotRecommendFragment fragment;

    SongItemClickListener(HotRecommendFragment hotrecommendfragment) {
        fragment = hotrecommendfragment;

    }



    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        SongInfo songInfo = (SongInfo) fragment.songAdapter.getData().get(position);
        // The path is built the same way as in SongDownloadClickListener and SongDownloadCallback,
        // so this lookup matches the paths those classes check and save.
        String filePath = AppConstants.SONG_DIR + fragment.getFileName(songInfo.d());
        if (DownSongStore.hasDownSong(filePath))
        fragment.startPlayback(position);
    }
}
