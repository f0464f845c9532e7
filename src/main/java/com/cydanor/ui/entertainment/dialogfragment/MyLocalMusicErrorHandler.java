/*
 * An RxJava error consumer for MyLocalMusicDialog that discards every Throwable it receives, so a
 * failing stream ends with no message.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import io.reactivex.functions.Consumer;

class MyLocalMusicErrorHandler implements Consumer<Throwable> {
    final MyLocalMusicDialog dialog;

    MyLocalMusicErrorHandler(MyLocalMusicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Errors are ignored.
    }
}
