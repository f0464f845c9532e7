/*
 * Clears the stored local songs and scans the device again when subscribed, then emits one item to
 * signal completion.
 */
package com.cydanor.cleanup;

import android.content.Context;

import com.cydanor.music.LocalSongStore;
import com.cydanor.utils.LocalSongScanner;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

final class CleanupSubscriber
        implements ObservableOnSubscribe<String> {
    final Context context;

    CleanupSubscriber(Context context) {
        this.context = context;
    }

    /**
     * Clearing runs before the scan. An exception from either step is passed to the subscriber's
     * onError by Observable.create.
     */
    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        // 清空本地歌曲列表
        LocalSongStore.clearLocalSongs();
        // 重新查询本地歌曲
        LocalSongScanner.queryLocalSongs(context);
        emitter.onNext("");
    }
}
