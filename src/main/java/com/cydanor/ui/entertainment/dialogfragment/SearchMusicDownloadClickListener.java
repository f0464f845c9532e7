/*
 * Handles a tap on a child view of a search-result row. For the rl_down area it either starts a
 * download, showing the progress widgets in place of the add icon, or plays the song if
 * DownSongStore already has it. A tap while the progress area is visible is ignored, so a row
 * cannot start a second download while one is running.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.cydanor.R;
import com.cydanor.constants.AppConstants;
import com.cydanor.music.DownSongStore;
import com.cydanor.view.CircleTextProgressbar;

class SearchMusicDownloadClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final SearchMusicDialog dialog;

    SearchMusicDownloadClickListener(SearchMusicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The widget lookups below search only inside the clicked child view, so they find these
        // widgets only when they sit within it.
        SongInfo songInfo = (SongInfo) dialog.adapter.getData().get(position);
        LinearLayout llDown = view.findViewById(R.id.ll_down);
        ImageView ivAdd = view.findViewById(R.id.iv_add);
        TextView tvProgress = view.findViewById(R.id.tv_progress);
        switch (view.getId()) {
            case R.id.rl_down:
                if (llDown.getVisibility() == View.VISIBLE) {
                    return;
                }
                // This is the same URL key that SearchMusicDownloadCallback saves after a
                // successful download.
                String url = AppConstants.apiRoot + dialog.getFileName(songInfo.d());
                if (!DownSongStore.hasDownSong(url)) {
                    llDown.setVisibility(View.VISIBLE);
                    CircleTextProgressbar tvCount = view.findViewById(R.id.tv_count);
                    // The dialog prepares tvCount before its progress is set to zero, and then the
                    // download receives all four widgets to update as it runs.
                    dialog.setupProgressBar(tvCount);
                    ivAdd.setVisibility(View.GONE);
                    tvCount.setProgress(0);
                    dialog.downloadSong(tvCount, songInfo, tvProgress, ivAdd, llDown);
                } else {
                    // already downloaded: play it
                    dialog.playSongAt(position);
                }
                break;
        }
    }
}
