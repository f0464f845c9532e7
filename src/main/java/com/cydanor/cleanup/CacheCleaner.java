/*
 * Wraps the clear-and-rescan of the local song list in an Observable that runs on a new thread for
 * each subscription and delivers its single item on the Android main thread.
 */
package com.cydanor.cleanup;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 本地歌曲列表处理：在后台线程清空并重新扫描本地歌曲
 */
public class CacheCleaner {
    /**
     * 在后台线程清空并重新扫描本地歌曲，结果在主线程回调
     */
    public static Observable<String> runCacheCleanup(Context context) {
        return Observable.create(new CleanupSubscriber(context))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
