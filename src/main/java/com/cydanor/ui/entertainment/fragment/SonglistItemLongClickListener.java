/*
 * Handles a long press on a song row. The song that is playing cannot be deleted, and pressing it
 * shows a toast naming it. Any other song opens a DeleteWindow anchored to the pressed view. songs
 * and the adapter's data are read at the same position, so both lists must stay in the same order.
 */
package com.cydanor.ui.entertainment.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.cydanor.R;
import com.cydanor.db.entity.MySong;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.window.DeleteWindow;
import com.cydanor.utils.ToastUtil;

class SonglistItemLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
  final LiveSonglistFragment fragment;

  SonglistItemLongClickListener(LiveSonglistFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
    MySong mySong = fragment.songs.get(position);
    SongInfo info = fragment.adapter.getData().get(position);
    if (UserSession.getPlayingSongId().equals(info.i())) {
      if (fragment.getActivity() != null) {
        ToastUtil.showToastAlways(fragment.getActivity(),
            fragment.getString(R.string.delete_un_tip, info.h()));
      }
    } else {
      // Returning false when detached leaves the press unconsumed, unlike the other paths.
      if (fragment.getActivity() == null) return false;
      new DeleteWindow(fragment.getActivity(), position, mySong.getSongName()).show(view);
    }
    // Consumes the long press, so the item click (play and close) does not follow it.
    return true;
  }
}
