/*
 * Handles taps on the add icon in the local-music list. A song not yet added is saved as a MySong
 * and marked added both in its list entry and, by URL, in LocalSongStore. Its row is then redrawn.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.music.LocalSongStore;
import com.cydanor.music.MySongStore;
import com.cydanor.db.entity.LocalSong;
import com.cydanor.db.entity.MySong;

class LocalSongAddClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final MyLocalMusicDialog dialog;

  LocalSongAddClickListener(MyLocalMusicDialog myLocalMusicDialog) {
    dialog = myLocalMusicDialog;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    if (view.getId() == R.id.iv_add) {
      LocalSong song = (LocalSong) (dialog.adapter.getData()).get(position);
      // The isAdd check makes repeat taps on an added song do nothing, so it is saved to
      // MySongStore only once.
      if (!song.isAdd()) {
        MySongStore.saveMySong(new MySong(song.getSongId(), song.getSongName(), song.getSongUrl(), song.getArtist(), song.getHash(), true, song.getSongSort(), true, ""));
        song.setAdd(true);
        LocalSongStore.setLocalSongAdded(song.getSongUrl(), true);
        // Only this row is refreshed, so the add icon reflects the new flag without rebinding the
        // whole list.
        adapter.notifyItemChanged(position);
      }
    }
  }
}
