package com.cydanor.ui.entertainment.dialogfragment;

import com.cydanor.music.LocalSongStore;
import com.cydanor.db.entity.LocalSong;

import e.a.c.e_2;

import java.util.List;

class LocalSongsConsumer implements e_2<String> {
  final MyLocalMusicDialog dialog;

  LocalSongsConsumer(MyLocalMusicDialog myLocalMusicDialog) {
    dialog = myLocalMusicDialog;
  }

  @Override
  public void accept(String value) throws Exception {
    List<LocalSong> datas = LocalSongStore.getLocalSongs();
    dialog.adapter.a(datas);
  }
}
