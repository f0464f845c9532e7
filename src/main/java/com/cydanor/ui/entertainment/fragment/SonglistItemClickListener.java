/*
 * Plays a tapped song in the live song list, then closes the hosting activity. A song other than
 * the session's playing id is started with false and remembered as lastIndex. Tapping the playing
 * song calls playSong with true only when the play state is "2" or "3".
 */
package com.cydanor.ui.entertainment.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.cydanor.ui.session.UserSession;

class SonglistItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final LiveSonglistFragment fragment;

  SonglistItemClickListener(LiveSonglistFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    SongInfo songInfo = fragment.adapter.getData().get(position);
    // Calls equals on the session id, so getPlayingSongId must not return null here.
    if (!UserSession.getPlayingSongId().equals(songInfo.i())) {
      fragment.lastIndex = position;
      fragment.playSong(position, false);
    } else {
      switch (UserSession.getPlayState()) {
        case "2":
        case "3":
          fragment.playSong(position, true);
        default:
      }
    }
    // The activity is finished after either branch, even when nothing was played.
    if (fragment.getActivity() != null) {
      fragment.getActivity().finish();
    }
  }
}
