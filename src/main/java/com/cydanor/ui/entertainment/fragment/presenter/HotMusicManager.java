/*
 * Presenter for the hot-music screen, with its listener fixed at construction. fetchHotMusic
 * requests a page of ten songs and delivers the results through HotMusicListCallback. addNum posts
 * a song id through IdRequestApi and only logs the reply.
 */
package com.cydanor.ui.entertainment.fragment.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.ui.entertainment.fragment.model.HotMusicApi;
import com.cydanor.ui.entertainment.fragment.model.IdRequestApi;
import com.cydanor.ui.entertainment.fragment.view.MusicHotListener;

public class HotMusicManager {
    final MusicHotListener listener;

    public HotMusicManager(MusicHotListener listener) {
        this.listener = listener;
    }

    public void fetchHotMusic(String tag, String page, String keyword) {
        // Without a listener nothing could receive the list, so no request is sent; addNum has no
        // such check.
        if (listener == null) return;
        HotMusicApi.requestHotMusic(tag, page, "10", keyword,
                new HotMusicListCallback(this));
    }

    public void addNum(String tag, String id) {
        LogUtils.a("zegoMediaPlayer addNum tag   : " + tag + "  id : " + id);
        IdRequestApi.requestWithId(tag, id, new AddNumCallback(this));
    }

}
