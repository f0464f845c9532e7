/*
 * Receives the resolved track for a song chosen in SunMusicLibDialog and passes its mp3, mp3bc and
 * lrc values to the dialog's listener, together with the name, singer, song id and cover given at
 * construction. dialog.busy decides which listener method is called and whether the dialog closes.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import com.cydanor.base.BaseApplication;
import com.cydanor.base.ResultCallback;
import com.cydanor.entity.SunSongResult;
import com.cydanor.utils.ToastUtil;

class SongPlayCallback implements ResultCallback<SunSongResult> {
  final SunMusicLibDialog dialog;

  final String name;

  final String singer;

  final String songId;

  final String cover;

  SongPlayCallback(SunMusicLibDialog dialog, String name, String singer, String songId, String cover) {
    this.dialog = dialog;
    this.name = name;
    this.singer = singer;
    this.songId = songId;
    this.cover = cover;
  }

  @Override
  public void onResult(SunSongResult sunSongResult) {
    // A null mIvPlayOrigin is taken as the views being gone, and the result is ignored.
    if (dialog.mIvPlayOrigin == null) {
      return;
    }
    // When busy, playOrigin is cleared, onSongSelected is called and the dialog is dismissed;
    // otherwise playOrigin is set, onSongLiked is called and the dialog stays open. In both cases
    // mIvPlayOrigin's selected state follows playOrigin.
    if (dialog.busy) {
      dialog.playOrigin = false;
      dialog.mIvPlayOrigin.setSelected(dialog.playOrigin);
      if (dialog.listener != null) {
        dialog.listener.onSongSelected(sunSongResult.getMp3(), sunSongResult.getMp3bc(), sunSongResult.getLrc(), name, singer, songId, cover);
      }
      dialog.dismiss();
    } else {
      dialog.playOrigin = true;
      dialog.mIvPlayOrigin.setSelected(dialog.playOrigin);
      if (dialog.listener != null) {
        dialog.listener.onSongLiked(sunSongResult.getMp3(), sunSongResult.getMp3bc(), sunSongResult.getLrc(), name, singer, songId, cover);
      }
    }
  }

  @Override
  public void onError(Throwable e) {
    ToastUtil.showToastAlways(BaseApplication.getInstance(), e.getMessage());
  }
}
