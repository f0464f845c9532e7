package com.cydanor.ui.entertainment.activity;

import io.reactivex.functions.Consumer;

class MusicErrorConsumer implements Consumer<Throwable> {
  final MyLocalMusicActivity activity;

  MusicErrorConsumer(MyLocalMusicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable throwable) throws Exception {
  }
}
