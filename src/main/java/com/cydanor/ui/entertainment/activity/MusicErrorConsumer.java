/*
 * Error handler that logs a failed local-music load, with its full stack trace, under the
 * MusicErrorConsumer tag, and leaves the activity's screen as it is.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;
import io.reactivex.functions.Consumer;

class MusicErrorConsumer implements Consumer<Throwable> {
  final MyLocalMusicActivity activity;

  MusicErrorConsumer(MyLocalMusicActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Throwable throwable) throws Exception {
    Log.e("MusicErrorConsumer", "Failed to load local music", throwable);
  }
}
