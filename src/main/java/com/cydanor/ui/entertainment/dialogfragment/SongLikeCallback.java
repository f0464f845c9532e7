/*
 * Applies a successful like of one song in SunMusicLibDialog. It toasts the server message, finds
 * the song by id in songAdapter and in playListAdapter, marks each match as liked, selects
 * mIvLike, and saves the like through SongLikeStore. Matching compares non-empty ids with
 * result.getId(), and only the first match in each list is updated. Any exception inside is
 * swallowed, so a failure part-way leaves the earlier steps applied.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.text.TextUtils;

import com.cydanor.base.BaseApplication;
import com.cydanor.base.ResultCallback;
import com.cydanor.db.entity.SongLikeAbout;
import com.cydanor.entity.HttpResult;
import com.cydanor.entity.SunSongResult;
import com.cydanor.music.SongLikeStore;
import com.cydanor.utils.ToastUtil;

class SongLikeCallback implements ResultCallback<HttpResult> {
  final SunMusicLibDialog dialog;

  final SunSongResult result;

  SongLikeCallback(SunMusicLibDialog dialog, SunSongResult result) {
    this.dialog = dialog;
    this.result = result;
  }

  @Override
  public void onResult(HttpResult httpResult) {
    try {
      ToastUtil.showToastAlways(BaseApplication.getInstance(), httpResult.getMsg());
      if (dialog.songAdapter != null) {
        // index stays -1 when no row has a non-empty id equal to result's id; e.g. ids [null, "7",
        // "9"] against "9" give index 2.
        int index = -1;
        for (int i = 0; i < dialog.songAdapter.getData().size(); i++) {
          SunSongResult sunSongResult = dialog.songAdapter.getData().get(i);
          if (sunSongResult != null) {
            String id = sunSongResult.getId();
            if (!TextUtils.isEmpty(id) && id.equals(result.getId())) {
              index = i;
              break;
            }
          }
        }
        // The row found is checked again before mIvLike is selected; then its like flag is set and
        // only that row is rebound through notifyItemChanged.
        if (index >= 0) {
          SunSongResult sunSongResult = dialog.songAdapter.getData().get(index);
          if (sunSongResult != null) {
            String id = sunSongResult.getId();
            if (!TextUtils.isEmpty(id) && id.equals(result.getId())) {
              if (dialog.mIvLike != null) {
                dialog.mIvLike.setSelected(true);
              }
            }
          }
          dialog.songAdapter.getData().get(index).setLike(true);
          dialog.songAdapter.notifyItemChanged(index);
        }
      }
      // The play list is searched on its own, because the song may sit at another index there or
      // be missing.
      if (dialog.playListAdapter != null) {
        int index = -1;
        for (int i = 0; i < dialog.playListAdapter.getData().size(); i++) {
          SunSongResult sunSongResult = dialog.playListAdapter.getData().get(i);
          if (sunSongResult != null) {
            String id = sunSongResult.getId();
            if (!TextUtils.isEmpty(id) && id.equals(result.getId())) {
              index = i;
              break;
            }
          }
        }
        if (index >= 0) {
          dialog.playListAdapter.getData().get(index).setLike(true);
          dialog.playListAdapter.notifyItemChanged(index);
        }
      }
      // mIvLike is selected whether or not either list held the song.
      if (dialog.mIvLike != null) {
        dialog.mIvLike.setSelected(true);
      }
      // The like is stored under result's id even when no list row matched.
      SongLikeStore.saveSongLike(new SongLikeAbout(result.getId(), true));
    } catch (Exception e) {
    }
  }

  @Override
  public void onError(Throwable e) {
    ToastUtil.showToastAlways(BaseApplication.getInstance(), e.getMessage());
  }
}
