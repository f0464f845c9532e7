/*
 * Handles a tap on a search-result row. It looks up the row's SongInfo, builds a URL from
 * AppConstants.apiRoot plus dialog.getFileName, and plays the row only when DownSongStore already
 * has that URL.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.cydanor.constants.AppConstants;
import com.cydanor.music.DownSongStore;

class SearchMusicDeleteClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchMusicDialog dialog;

    SearchMusicDeleteClickListener(SearchMusicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {

        // Reads from the dialog's adapter rather than from the adapter argument, so position must
        // be in range for that adapter's data.
        SongInfo songInfo = (SongInfo) dialog.adapter.getData().get(position);
        String url = AppConstants.apiRoot + dialog.getFileName(songInfo.d());

        // A row that has not been downloaded yet does nothing when tapped.
        if (DownSongStore.hasDownSong(url)) {
            dialog.playSongAt(position);
        }
    }
}
