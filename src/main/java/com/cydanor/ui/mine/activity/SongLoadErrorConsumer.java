package com.cydanor.ui.mine.activity;

import e.a.c.e_2;

/**
 * Receives Throwable values for MyUpMusicActivity. The body changes nothing on screen.
 */
class SongLoadErrorConsumer implements e_2<Throwable> {
    final MyUpMusicActivity activity;

    SongLoadErrorConsumer(MyUpMusicActivity myUpMusicActivity) {
        this.activity = myUpMusicActivity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
