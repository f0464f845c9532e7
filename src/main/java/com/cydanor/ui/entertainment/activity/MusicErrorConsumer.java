package com.cydanor.ui.entertainment.activity;

import e.a.c.e_2;

class MusicErrorConsumer implements e_2<Throwable> {
  final MyLocalMusicActivity activity;

  MusicErrorConsumer(MyLocalMusicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable throwable) throws Exception {
  }
}
