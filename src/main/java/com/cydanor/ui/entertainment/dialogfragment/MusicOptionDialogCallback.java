/*
 * Receives the result of a ContentApi request for MusicOptionDialog and only writes it to the log
 * at assert level. Neither outcome changes the dialog or tells the user anything.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.ui.entertainment.activity.api.ContentApi;

class MusicOptionDialogCallback implements ContentApi.ContentListener {
    /**
     * The dialog is held but never read in these methods.
     */
    final MusicOptionDialog dialog;

    MusicOptionDialogCallback(MusicOptionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(@Nullable String arg) {
        LogUtils.a("MusicOptionDialog", "sendMusicNameDanMuView  onFailure : " + arg);
    }

    @Override
    public void onError(@Nullable String error) {
        LogUtils.a("MusicOptionDialog", "sendMusicNameDanMuView  onFailure : " + error);
    }
}
