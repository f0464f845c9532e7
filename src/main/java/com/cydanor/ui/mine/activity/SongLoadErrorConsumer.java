/*
 * Accepts a Throwable on behalf of MyUpMusicActivity and ignores it, leaving the screen as it was.
 */
package com.cydanor.ui.mine.activity;

import io.reactivex.functions.Consumer;

class SongLoadErrorConsumer implements Consumer<Throwable> {
    final MyUpMusicActivity activity;

    SongLoadErrorConsumer(MyUpMusicActivity myUpMusicActivity) {
        this.activity = myUpMusicActivity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
