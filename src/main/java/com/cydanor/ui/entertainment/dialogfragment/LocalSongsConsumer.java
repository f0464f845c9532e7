/*
 * Rx consumer that ignores the emitted string and replaces the dialog's list data with whatever
 * LocalSongStore.getLocalSongs returns at that moment.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import com.cydanor.music.LocalSongStore;
import com.cydanor.db.entity.LocalSong;

import io.reactivex.functions.Consumer;

import java.util.List;

class LocalSongsConsumer implements Consumer<String> {
  final MyLocalMusicDialog dialog;

  LocalSongsConsumer(MyLocalMusicDialog myLocalMusicDialog) {
    dialog = myLocalMusicDialog;
  }

  @Override
  public void accept(String value) throws Exception {
    List<LocalSong> datas = LocalSongStore.getLocalSongs();
    dialog.adapter.setNewData(datas);
  }
}
