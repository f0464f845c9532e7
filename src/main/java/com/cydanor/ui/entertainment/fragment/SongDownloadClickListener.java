/*
 * Handles taps on child views of a hot-music row, acting only on the rl_down child. While that
 * row's loading layout is visible the tap is ignored. Otherwise the song plays if its path is
 * already in DownSongStore, or else the loading layout is shown and the fragment starts a
 * download.
 */
package com.cydanor.ui.entertainment.fragment;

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

class SongDownloadClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final HotRecommendFragment fragment;

    SongDownloadClickListener(HotRecommendFragment hotrecommendfragment) {
        fragment = hotrecommendfragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The position indexes songAdapter.getData() directly, so it must match the adapter's data
        // order.
        final SongInfo songInfo = (SongInfo) fragment.songAdapter.getData().get(position);
        // findViewById searches the tapped view and its descendants, so these views must sit
        // inside rl_down. If they do not, llLoading is null and getVisibility() throws.
        final LinearLayout llLoading = (LinearLayout) view.findViewById(R.id.ll_down);
        final ImageView ivAdd = (ImageView) view.findViewById(R.id.iv_add);
        final TextView tvProgress = (TextView) view.findViewById(R.id.tv_progress);
        if (view.getId() == R.id.rl_down)
            if (llLoading.getVisibility() == View.VISIBLE) {
                return;
            } else {
                String filePath = AppConstants.SONG_DIR + fragment.getFileName(songInfo.d());
                // Download only when the song is not stored yet, otherwise play it
                if (!DownSongStore.hasDownSong(filePath)) {
                    // Set before downloadSong runs, so a repeat tap hits the check above.
                    llLoading.setVisibility(View.VISIBLE);
                    final CircleTextProgressbar progressbar = (CircleTextProgressbar) view.findViewById(R.id.tv_count);
                    fragment.styleProgressBar(progressbar);
                    ivAdd.setVisibility(View.GONE);
                    progressbar.setProgress(0);
                    fragment.downloadSong(progressbar, songInfo, tvProgress, ivAdd, llLoading);
                } else {
                    // The same adapter position is passed on for playback.
                    fragment.startPlayback(position);
                }
            }
    }
}
