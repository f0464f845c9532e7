/*
 * Handles a song search reply for SunMusicLibDialog. When the dialog's views, its adapter and the
 * response with its result are all present, it clears the song list and switches the layout from
 * the classify list to the song list. It then scrolls to the top and fills the adapter with the
 * songs found. Errors appear as a toast of the exception message.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import com.cydanor.base.BaseApplication;
import com.cydanor.base.ResultCallback;
import com.cydanor.entity.SunSongResult;
import com.cydanor.entity.SunSongSearchResponse;
import com.cydanor.utils.ToastUtil;

import java.util.List;

class SunSongSearchCallback implements ResultCallback<SunSongSearchResponse> {
  final SunMusicLibDialog dialog;

  SunSongSearchCallback(SunMusicLibDialog sunMusicLibDialog) {
    dialog = sunMusicLibDialog;
  }

  @Override
  public void onResult(SunSongSearchResponse response) {
    // If any of these is null, the reply is ignored and the screen stays as it was.
    if(dialog.mLlSongList != null && response != null && response.getResult() != null
        && dialog.songAdapter != null) {

            // Clearing first means an empty result leaves the list blank rather than showing the
            // previous search.
            dialog. songAdapter.setNewData((List<SunSongResult>) null);
            dialog.  ivBack.setVisibility(View.VISIBLE);
            dialog.   mLlClassify.setVisibility(View.VISIBLE);
            dialog. mLlSongList.setVisibility(View.VISIBLE);
            dialog. mRvClassify.setVisibility(View.GONE);
            dialog. mLlSinger.setVisibility(View.GONE);
            dialog. mRvSong.scrollToPosition(0);
            List<SunSongResult> singer  = response.getResult().getSinger();
            List<SunSongResult> songs = response.getResult().getSong();
            // A toast appears only when each list is null or empty. Singers are never
            // shown; only songs go to the adapter.
            if((singer == null || singer.size() == 0)
                && (songs == null || songs.size() == 0)) {
                ToastUtil.showToastAlways(BaseApplication.getInstance(), "没有搜索到歌曲");
            } else {
                if(dialog. songAdapter != null) {
                    dialog.  songAdapter.setNewData(songs);
                }
            }
        }
  }

  @Override
  public void onError(Throwable error) {
    ToastUtil.showToastAlways(BaseApplication.getInstance(), error.getMessage());
  }
}
