package com.cydanor.ui.entertainment.dialogfragment;

import e.a.c.e_2;

/**
 * Error sink tied to a MyLocalMusicDialog; it never throws.
 */
class MyLocalMusicErrorHandler implements e_2<Throwable> {
    final MyLocalMusicDialog dialog;

    MyLocalMusicErrorHandler(MyLocalMusicDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        // Errors are ignored.
    }
}
